/*
 * Shows the user's saved notes in a list and lets them add and delete notes, keeping
 * SharedPrefsUtils in step after every change. initView loads the stored NoteBean, copies its
 * items into noteList and hands that same list to NoteAdapter, so later edits to noteList show up
 * once the adapter is notified. Adding a note first plays a reward ad, then opens AddNoteDialog;
 * deleting goes through the adapter's item callback and DeleteNoteDialog. The edit button switches
 * the adapter between showing and hiding delete controls, and initListener must run after initView
 * because it registers on noteAdapter.
 */
package com.selvafen.zhenhuoc.newfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huan.commonlib.cache.NoteBean;
import com.huan.commonlib.utils.SharedPrefsUtils;
import com.huan.commonlib.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selvafen.zhenhuoc.R;
import com.selvafen.zhenhuoc.base.BaseFragment;
import com.selvafen.zhenhuoc.custom.dialog.AddNoteDialog;
import com.selvafen.zhenhuoc.custom.dialog.DeleteNoteDialog;
import com.selvafen.zhenhuoc.databinding.FragmentNoteBinding;
import com.selvafen.zhenhuoc.someadapter.NoteAdapter;
import com.xiaozhou.gremorelib.outmanager.OutRewardAdProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NoteFragment extends BaseFragment {
    private FragmentNoteBinding noteBinding;

    /**
     * The one list shared by the adapter and noteBean; every add or delete changes it in place,
     * then saves it and refreshes the adapter.
     */
    private List<NoteBean.NoteItemBean> noteList = new ArrayList<>();
    private NoteAdapter noteAdapter;
    /**
     * Loaded once in initView and written back whole after each add or delete, with noteList as
     * its item list.
     */
    private NoteBean noteBean;
    /**
     * True while delete controls are shown, when the edit button reads "完成"; false otherwise.
     */
    private boolean isDone = false;
    /**
     * Kept as fields so the dialog callbacks can dismiss the popup that opened them.
     */
    private BasePopupView savePop,deletePop;

    public static NoteFragment createInstance() {
        return new NoteFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        noteBinding = FragmentNoteBinding.inflate(getLayoutInflater(), container, false);
        return noteBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initListener calls noteAdapter.setItemViewListener, and noteAdapter is only created in
        // initView, so this order is required.
        initView();
        initListener();
    }

    private void initView() {
        noteBean = SharedPrefsUtils.getInstance().getNoteInfo();
        //判断是否有值
        if (noteBean.getNoteItem() != null && noteBean.getNoteItem().size() != 0) {
            noteBinding.rvNote.setVisibility(View.VISIBLE);
            noteBinding.clEmpty.setVisibility(View.GONE);
            // Replaces what noteList holds (the fragment outlives its view), keeping the instance.
            noteList.clear();
            noteList.addAll(noteBean.getNoteItem());
        } else {
            noteBinding.rvNote.setVisibility(View.GONE);
            noteBinding.clEmpty.setVisibility(View.VISIBLE);
        }
        //设置列表
        noteAdapter = new NoteAdapter(R.layout.layout_note, noteList);
        noteBinding.rvNote.setLayoutManager(new LinearLayoutManager(getActivity()));
        noteBinding.rvNote.setAdapter(noteAdapter);
    }

    private void initListener() {
        // The add dialog is opened only from onRewardEnd, so a note can be added only after the
        // "addNote" reward ad reports that it has ended.
        noteBinding.clAdd.setOnClickListener(v -> OutRewardAdProcessor.showRewardAd(getActivity(), "addNote", new IOutRewardCallback() {
            @Override
            public void onRewardEnd() {
                //添加
                savePop = new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .asCustom(new AddNoteDialog(getActivity(), new AddNoteDialog.ClickCallback() {
                            @Override
                            public void clickResult(String result) {
                                // The note text comes from the dialog result and the timestamp
                                // from getCurrentTime at the moment of saving.
                                NoteBean.NoteItemBean itemBean = new NoteBean.NoteItemBean();
                                itemBean.setNote(result);
                                itemBean.setTime(getCurrentTime());
                                noteList.add(itemBean);
                                // The full list is saved on each add, so storage matches noteList
                                // after every change.
                                noteBean.setNoteItem(noteList);
                                SharedPrefsUtils.getInstance().setNoteInfo(noteBean);

                                // After an add the list holds at least one item, so this check
                                // always passes and swaps the empty view for the list.
                                if (noteList.size() > 0) {
                                    noteBinding.rvNote.setVisibility(View.VISIBLE);
                                    noteBinding.clEmpty.setVisibility(View.GONE);
                                }
                                savePop.dismiss();
                                noteAdapter.notifyDataSetChanged();
                            }
                        }));
                savePop.show();
            }
        }));

        // Item clicks from the adapter are used only to start a delete.
        noteAdapter.setItemViewListener(new NoteAdapter.ItemViewClickListener() {
            @Override
            public void viewClick(NoteBean.NoteItemBean itemBean) {
                deletePop = new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .asCustom(new DeleteNoteDialog(getActivity(), new DeleteNoteDialog.ClickCallback() {
                            @Override
                            public void clickResult(boolean result) {
                                // Removing through the iterator avoids the
                                // ConcurrentModificationException that list.remove would throw
                                // during iteration. Every entry for which equals returns true is
                                // removed, not just the first.
                                Iterator<NoteBean.NoteItemBean> iterator = noteList.iterator();
                                while (iterator.hasNext()) {
                                    NoteBean.NoteItemBean bean = iterator.next();
                                    if (bean.equals(itemBean)) {
                                        iterator.remove();
                                    }
                                }

                                noteBean.setNoteItem(noteList);
                                SharedPrefsUtils.getInstance().setNoteInfo(noteBean);

                                // Only when the last note is gone does the screen go back to the
                                // empty view; otherwise the list stays visible.
                                if (noteList.size() == 0) {
                                    noteBinding.rvNote.setVisibility(View.GONE);
                                    noteBinding.clEmpty.setVisibility(View.VISIBLE);
                                }

                                deletePop.dismiss();
                                noteAdapter.notifyDataSetChanged();
                            }
                        }));
                deletePop.show();
            }
        });

        noteBinding.tvEdit.setOnClickListener(v -> {
            // With no notes the toast is shown and isDone is left unchanged, so edit mode cannot
            // be turned on for an empty list.
            if (noteList.size() == 0) {
                ToastUtil.show(getActivity(), "请先添加笔记", Gravity.CENTER);
                return;
            }
            // For example, the first tap turns false into true, sets "完成" and shows delete
            // controls; a second tap reverses all three.
            if (isDone) {
                //完成
                isDone = false;
                noteBinding.tvEdit.setText("编辑");
                noteAdapter.isShowDelete(false);
            } else {
                //编辑
                isDone = true;
                noteBinding.tvEdit.setText("完成");
                noteAdapter.isShowDelete(true);
            }
        });
    }


    @Override
    protected void onVisibleToUserChanged(boolean isVisibleToUser) {
        super.onVisibleToUserChanged(isVisibleToUser);
    }
}
