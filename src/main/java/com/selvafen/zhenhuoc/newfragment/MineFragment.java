/*
 * Builds the profile tab: four rows each open another screen, and every resume requests a native
 * ad into the tab's container. The user agreement and privacy rows both open WebActivity and
 * differ only in the type extra. WebActivity reads that extra as 0 for the user agreement and any
 * other value for the privacy policy.
 */
package com.selvafen.zhenhuoc.newfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvafen.zhenhuoc.base.BaseFragment;
import com.selvafen.zhenhuoc.databinding.FragmentMineBinding;
import com.selvafen.zhenhuoc.myactivity.AboutWeActivity;
import com.selvafen.zhenhuoc.myactivity.SuggestionFeedbackActivity;
import com.selvafen.zhenhuoc.myactivity.WebActivity;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;

public class MineFragment extends BaseFragment {

    private FragmentMineBinding mineBinding;

    public static MineFragment createInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mineBinding = FragmentMineBinding.inflate(getLayoutInflater(), container, false);
        return mineBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    private void initListener() {
        mineBinding.clUser.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), WebActivity.class);
            // type 0 selects the user agreement page in WebActivity.
            intent.putExtra("type",0);
            startTargetActivity(intent);
        });
        mineBinding.clPrivate.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), WebActivity.class);
            // type 1 selects the privacy policy; any non-zero value would do the same.
            intent.putExtra("type",1);
            startTargetActivity(intent);
        });
        mineBinding.clAbout.setOnClickListener(v -> {
            // The about and feedback screens are opened with no extras.
            Intent intent = new Intent();
            intent.setClass(getActivity(), AboutWeActivity.class);
            startTargetActivity(intent);
        });
        mineBinding.clFeedback.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SuggestionFeedbackActivity.class);
            startTargetActivity(intent);
        });

    }

    @Override
    protected void onVisibleToUserChanged(boolean isVisibleToUser) {
        super.onVisibleToUserChanged(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the ad is requested again under the tab_mine placement whenever
        // this tab returns to the foreground.
        OutNativeProcessor.showNativeAd(getActivity(),mineBinding.adContainer,"tab_mine");
    }
}
