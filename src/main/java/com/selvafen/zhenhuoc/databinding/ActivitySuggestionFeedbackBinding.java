/*
 * Hand-written view binding for activity_suggestion_feedback: the feedback input, back button,
 * title and submit text are found once and held as final fields next to the root.
 */
package com.selvafen.zhenhuoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selvafen.zhenhuoc.R;

public final class ActivitySuggestionFeedbackBinding implements ViewBinding {
    private final View rootView;
    public final EditText etFeedback;
    public final TextView leftBtn;
    public final TextView titleText;
    public final TextView tvSubmit;

    /**
     * Private, so instances come only from bind, directly or through inflate.
     */
    private ActivitySuggestionFeedbackBinding(View rootView) {
        this.rootView = rootView;
        etFeedback = rootView.findViewById(R.id.et_feedback);
        leftBtn = rootView.findViewById(R.id.left_btn);
        titleText = rootView.findViewById(R.id.title_text);
        tvSubmit = rootView.findViewById(R.id.tv_submit);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySuggestionFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySuggestionFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, sets the layout params, and attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_suggestion_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind wraps any view without checking that it came from this layout, and ids missing from it
     * leave null fields.
     */
    public static ActivitySuggestionFeedbackBinding bind(View rootView) {
        return new ActivitySuggestionFeedbackBinding(rootView);
    }
}
