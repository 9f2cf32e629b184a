/*
 * The submit button only checks that the trimmed text is not empty, then shows a thank-you toast
 * and finishes. The text is used for that check alone.
 */
package com.selvafen.zhenhuoc.myactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.Toaster;
import com.selvafen.zhenhuoc.base.BaseActivity;
import com.selvafen.zhenhuoc.databinding.ActivitySuggestionFeedbackBinding;

/**
 * 意见反馈：空内容不提交，有内容提示感谢后关闭
 */
public class SuggestionFeedbackActivity extends BaseActivity {

    private ActivitySuggestionFeedbackBinding feedbackBinding;

    @Override
    protected View getContentView() {
        feedbackBinding = ActivitySuggestionFeedbackBinding.inflate(getLayoutInflater());
        return feedbackBinding.getRoot();
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setStatusBarTrans();
    }

    @Override
    protected void initListener() {
        feedbackBinding.leftBtn.setOnClickListener(v -> finishActivity());
        feedbackBinding.tvSubmit.setOnClickListener(v -> {
            // Leading and trailing spaces are removed first, so input of spaces alone is treated
            // as empty and the screen stays open.
            String content = feedbackBinding.etFeedback.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toaster.show("请输入反馈内容");
                return;
            }
            Toaster.show("感谢您的反馈");
            finishActivity();
        });
    }

    @Override
    protected void initObserver() {

    }
}
