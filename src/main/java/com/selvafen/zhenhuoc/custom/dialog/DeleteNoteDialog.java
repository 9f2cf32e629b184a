/*
 * Confirmation popup inflated from dialog_delete_note, with both buttons wired in onCreate after
 * super has built the content.
 */
package com.selvafen.zhenhuoc.custom.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.selvafen.zhenhuoc.R;

/**
 * 删除确认：确定回调 clickResult(true)，取消只关闭弹窗。
 */
public class DeleteNoteDialog extends CenterPopupView {

    private final ClickCallback clickCallback;

    public DeleteNoteDialog(@NonNull Context context, ClickCallback clickCallback) {
        super(context);
        this.clickCallback = clickCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_delete_note;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Confirm does not dismiss, so the popup stays up until the callback closes it, and
        // tapping twice reports twice.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> clickCallback.clickResult(true));
    }

    public interface ClickCallback {
        void clickResult(boolean result);
    }
}
