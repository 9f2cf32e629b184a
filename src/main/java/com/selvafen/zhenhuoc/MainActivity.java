/*
 * Hosts the main screen: a five-tab bar tied to a ViewPager whose pages are the home, weather,
 * scene, note and mine fragments. onActivityCreate builds tab entries from three parallel arrays,
 * wires the pager, and shows an interstitial ad whose completion callback starts a privacy step
 * that can finish the activity or open WebActivity. Tab taps move the pager and page changes move
 * the tab bar back, showing an ad whenever the page actually changes. The isFromInit flag, set on
 * creation and cleared in onStop, keeps onNewIntent from showing its ad until the activity has
 * been stopped once.
 */
package com.selvafen.zhenhuoc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selvafen.zhenhuoc.base.BaseActivity;
import com.selvafen.zhenhuoc.custom.entity.TabEntity;
import com.selvafen.zhenhuoc.databinding.ActivityMainBinding;
import com.selvafen.zhenhuoc.myactivity.WebActivity;
import com.selvafen.zhenhuoc.newfragment.HomeFragment;
import com.selvafen.zhenhuoc.newfragment.MineFragment;
import com.selvafen.zhenhuoc.newfragment.NoteFragment;
import com.selvafen.zhenhuoc.newfragment.SceneFragment;
import com.selvafen.zhenhuoc.tianqi.TianQiFragment;
import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.IShowListener;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import java.util.ArrayList;

/**
 *    desc   : 主页面
 */
public class  MainActivity extends BaseActivity {


    private long mExitTime;


    /**
     * Index i of these three arrays describes tab i, so they must stay the same length; getCount
     * uses mTitlesIds.length as the page count, which the five cases in getItem must cover.
     */
    private int[] mTitlesIds = {R.string.home, R.string.weather, R.string.note, R.string.record, R.string.mine};
    private int[] mUnSelectImgIds = {R.drawable.ic_unselect_ticket, R.drawable.ic_unselect_weather,
            R.drawable.ic_unselect_note, R.drawable.ic_unselect_record, R.drawable.ic_unselect_mine};
    private int[] mSelectImgIds = {R.drawable.ic_select_ticket, R.drawable.ic_select_weather,
            R.drawable.ic_select_note, R.drawable.ic_select_record, R.drawable.ic_select_mine};
    private ArrayList<CustomTabEntity> mTabEntityList;

    private ActivityMainBinding mainBinding;
    /**
     * True from onActivityCreate until the next onStop; while it is set, onNewIntent skips its ad.
     */
    private boolean isFromInit = false;
    /**
     * Last page handled by onPageSelected; starting at 0 matches setCurrentItem(0), so selecting
     * page 0 again shows no ad.
     */
    private int currentPage = 0;

    @Override
    protected View getContentView() {
        // Inflates the binding that every other method reads; mainBinding stays null until this
        // runs.
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding.getRoot();
    }

    @Override
    protected void initObserver() {

    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {

        mTabEntityList = new ArrayList<>();
        for (int i = 0; i < mTitlesIds.length; i++) {
            TabEntity tabEntity = new TabEntity(getString(mTitlesIds[i]), mSelectImgIds[i], mUnSelectImgIds[i]);
            mTabEntityList.add(tabEntity);
        }
        mainBinding.mainTabLayout.setTabData(mTabEntityList);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        mainBinding.contentViewPager.setAdapter(adapter);
        mainBinding.contentViewPager.setCanScroll(false);
        // A limit of 4 with five pages keeps every created page attached, since no page is ever
        // more than four positions from the current one.
        mainBinding.contentViewPager.setOffscreenPageLimit(4);
        mainBinding.contentViewPager.setCurrentItem(0);



        setStatusBarTrans();



        StepProcessor.stepInitHome();


        // Set before the ad call so the flag is already true while the startup ad runs.
        isFromInit = true;
        OutIntAdProcessor.showTwoIntAd(this, "home_page", new IShowListener() {
            @Override
            public void onEndNextStep(boolean isEnd) {

                // The privacy step runs only after the ad flow reports its end; the isEnd value is
                // not examined.
                StepProcessor.stepHomePrivacyAfterAd(MainActivity.this, new IPolicyDialogCallback() {
                    @Override
                    public void onCancel() {
                        // Declining the policy closes the main screen.
                        MainActivity.this.finish();
                    }

                    @Override
                    public void onClickUserPolicy() {
                        Intent intent=new Intent();
                        intent.setClass(MainActivity.this, WebActivity.class);
                        // The type extra tells WebActivity which link was tapped: 0 here for the
                        // user policy, 1 in onClickPrivacyPolicy.
                        intent.putExtra("type",0);
                        MainActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onClickPrivacyPolicy() {
                        Intent intent=new Intent();
                        intent.setClass(MainActivity.this, WebActivity.class);
                        intent.putExtra("type",1);
                        MainActivity.this.startActivity(intent);
                    }

                });
            }
        });

    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(!isFromInit){
            OutIntAdProcessor.showTwoIntAd(this, "home_page");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the flag lets the next onNewIntent show the home_page ad.
        isFromInit = false;
        StepProcessor.stepStopHome();
    }

    @Override
    protected void initListener() {
        mainBinding.mainTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false disables the scroll animation; the page listener then calls
                // setCurrentTab with the tab that is already selected.
                mainBinding.contentViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mainBinding.contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the page is changed by code rather than by a tab
                // tap.
                mainBinding.mainTabLayout.setCurrentTab(position);
                // Repeated selection of the current page is ignored, so an ad is shown only on an
                // actual change.
                if (position != currentPage) {
                    currentPage = position;

                    String event;
                    // Example: page 1 sends tab_mark, page 2 sends tab_mine, and pages 0, 3 and 4
                    // all send tab_home.
                    if (currentPage == 1) {
                        event = "tab_mark";
                    } else if (currentPage == 2) {
                        event = "tab_mine";
                    } else {
                        event = "tab_home";
                    }
                    OutIntAdProcessor.showSingleIntAd(MainActivity.this, event);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }



    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        StepProcessor.stepDestroyHome();
    }

    @Override
    public void onBackPressed() {
        // Back handling is fully delegated; super.onBackPressed is not called, so the activity
        // does not finish here unless StepProcessor does so.
        StepProcessor.stepHomeBack(this);
    }


    /**
     * Public so code holding this activity can toggle the permission overlay; GONE, unlike
     * INVISIBLE, also removes it from layout.
     */
    public void showPermissionLayer() {
        mainBinding.layerPermission.setVisibility(View.VISIBLE);
    }

    public void hidePermissionLayer() {
        mainBinding.layerPermission.setVisibility(View.GONE);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED,
            // while the other attached pages stay STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 4 would return null; getCount keeps the pager within that
            // range.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = HomeFragment.createInstance();
                    break;
                case 1:
                    fragment = TianQiFragment.createInstance();
                    break;
                case 2:
                    fragment = SceneFragment.createInstance();
                    break;
                case 3:
                    fragment = NoteFragment.createInstance();
                    break;
                case 4:
                    fragment = MineFragment.createInstance();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return mTitlesIds.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from mTitlesIds, the same array used to label the tab bar.
            return getString(mTitlesIds[position]);
        }
    }
}
