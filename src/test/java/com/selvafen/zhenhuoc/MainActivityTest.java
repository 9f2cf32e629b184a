/*
 * Checks MainActivity at start. TestSupport.startApp leads to five titled tabs over a ViewPager.
 * An activity built directly with Robolectric shows the privacy dialog first. Both links in that
 * dialog open WebActivity with a type extra, and refusing the dialog finishes the activity.
 */
package com.selvafen.zhenhuoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selvafen.zhenhuoc.myactivity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFiveTabsAndTabsSwitchPages() {
        MainActivity activity = TestSupport.startApp();
        ViewGroup tabs = activity.findViewById(R.id.mainTabLayout);
        ViewPager pager = activity.findViewById(R.id.contentViewPager);
        String[] titles = {"首页", "天气", "资讯", "笔记", "我的"};
        // Each tab is a group whose second child is its title TextView.
        assertEquals(5, tabs.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        assertEquals(0, pager.getCurrentItem());
        TestSupport.openTab(activity, 3);
        assertEquals(3, pager.getCurrentItem());
        // Moving the pager to page 4 must colour tab 4's title differently from tab 3's, so the
        // tab bar follows the pager and not only taps.
        pager.setCurrentItem(4, false);
        int selected = ((TextView) ((ViewGroup) tabs.getChildAt(4)).getChildAt(1)).getCurrentTextColor();
        assertTrue(selected != ((TextView) ((ViewGroup) tabs.getChildAt(3)).getChildAt(1)).getCurrentTextColor());
        // Back from the main screen finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyStepLinksOpenPagesAndRefusalCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String[] links = {"《用户协议》", "《隐私政策》"};
        // The link index is the type extra: 用户协议 opens type 0 and 隐私政策 opens type 1.
        for (int type = 0; type < 2; type++) {
            ArrayList<View> found = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(found, links[type], View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", -1));
        }
        // The negative button finishes the activity once the main looper has run its posted work.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
