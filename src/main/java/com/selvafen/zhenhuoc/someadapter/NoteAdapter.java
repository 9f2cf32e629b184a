/*
 * Renders each note with its time and a delete mark whose visibility follows one adapter-wide
 * flag. isShowDelete flips that flag and refreshes all rows, and a tap on a row's mark hands that
 * row's note to the listener, if one is set.
 */
package com.selvafen.zhenhuoc.someadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huan.commonlib.cache.NoteBean;
import com.selvafen.zhenhuoc.R;

import java.util.List;

/**
 * Rows of layout_note: the note, its time and a delete mark shown only in delete mode.
 */
public class NoteAdapter extends BaseQuickAdapter<NoteBean.NoteItemBean, BaseViewHolder> {

    private boolean showDelete = false;
    private ItemViewClickListener itemViewListener;

    public NoteAdapter(int layoutResId, @Nullable List<NoteBean.NoteItemBean> data) {
        super(layoutResId, data);
    }

    public void isShowDelete(boolean isShow) {
        showDelete = isShow;
        notifyDataSetChanged();
    }

    public void setItemViewListener(ItemViewClickListener listener) {
        itemViewListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NoteBean.NoteItemBean itemBean) {
        holder.setText(R.id.tv_note, itemBean.getNote());
        holder.setText(R.id.tv_time, itemBean.getTime());
        View delete = holder.getView(R.id.tv_delete);
        delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // The listener is set on each bind and captures that bind's item, so a recycled row
        // reports the note it now shows. The null check ignores taps until setItemViewListener is
        // called.
        delete.setOnClickListener(v -> {
            if (itemViewListener != null) {
                itemViewListener.viewClick(itemBean);
            }
        });
    }

    public interface ItemViewClickListener {
        void viewClick(NoteBean.NoteItemBean itemBean);
    }
}
