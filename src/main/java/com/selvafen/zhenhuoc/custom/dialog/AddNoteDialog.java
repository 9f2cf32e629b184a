/*
 * Centered popup that asks for a note and hands the trimmed text to its callback, while cancel
 * dismisses it at once.
 */
package com.selvafen.zhenhuoc.custom.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;
import com.selvafen.zhenhuoc.R;

/**
 * 添加笔记：输入框 + 保存。保存把输入交给 clickResult，关闭由调用方负责。
 */
public class AddNoteDialog extends CenterPopupView {

    /**
     * Called on each save with non-empty text, and it must not be null because save calls it
     * without a check.
     */
    private final ClickCallback clickCallback;

    public AddNoteDialog(@NonNull Context context, ClickCallback clickCallback) {
        super(context);
        this.clickCallback = clickCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_note;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etNote = findViewById(R.id.et_note);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Input is trimmed, so "  hi " arrives as "hi" and input made only of spaces counts as
            // empty.
            String note = etNote.getText().toString().trim();
            // Empty input shows a toast and returns, so the dialog stays open and the callback is
            // not called.
            if (TextUtils.isEmpty(note)) {
                Toaster.show("请输入笔记内容");
                return;
            }
            clickCallback.clickResult(note);
        });
    }

    public interface ClickCallback {
        void clickResult(String result);
    }
}
