/*
 * Each test starts the app anew, opens one tab through open() and taps through a job. It checks
 * screens, toasts and the notes stored in SharedPrefsUtils. The field a holds the activity from
 * the latest open(), and tap, row and notes all read from it, so open must run first. Each tap
 * idles the main looper so dialogs and list changes are in place before the assertions.
 */
package com.selvafen.zhenhuoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huan.commonlib.utils.SharedPrefsUtils;
import com.selvafen.zhenhuoc.myactivity.AboutWeActivity;
import com.selvafen.zhenhuoc.myactivity.SuggestionFeedbackActivity;
import com.selvafen.zhenhuoc.myactivity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** News, notes and the mine page, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PagesJobsTest {

    private MainActivity a;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Replaces a with a newly started app each time, so earlier activities are no longer read.
     */
    private MainActivity open(int tab) {
        a = TestSupport.startApp();
        TestSupport.openTab(a, tab);
        idle();
        return a;
    }

    private void tap(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Finds a view by id inside the row at pos of the given RecyclerView.
     */
    private View row(int rv, int pos, int id) {
        return TestSupport.row(a, rv, pos).findViewById(id);
    }

    private int notes() {
        return ((RecyclerView) a.findViewById(R.id.rv_note)).getAdapter().getItemCount();
    }

    private void dialogTap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /**
     * Opens the add dialog from cl_add, types the text and saves; the dialog must close on save.
     */
    private void addNote(String text) {
        tap(R.id.cl_add);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.et_note)).setText(text);
        dialogTap(R.id.tv_save);
        assertFalse(d.isShowing());
    }

    @Test
    public void newsTapOpensItsPage() {
        open(2);
        // The news tab lists 14 items; row 2 is checked by its title, and tapping it must open
        // WebActivity on that item's page.
        assertEquals(14, ((RecyclerView) a.findViewById(R.id.recycler_news)).getAdapter().getItemCount());
        View item = row(R.id.recycler_news, 2, R.id.tv_news_title);
        assertEquals("现场揭秘！京津冀首趟观光旅游列车发车→", ((TextView) item).getText().toString());
        item.performClick();
        WebActivity web = TestSupport.started(a, WebActivity.class);
        assertEquals("https://mp.weixin.qq.com/s/aT0gTPvkppZeQDUJJA1l8w",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void addedNoteShowsIsStoredAndKept() {
        open(3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_empty).getVisibility());
        addNote("G102 8:00 北京南");
        assertEquals(View.GONE, a.findViewById(R.id.cl_empty).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rv_note).getVisibility());
        assertEquals("G102 8:00 北京南", ((TextView) row(R.id.rv_note, 0, R.id.tv_note)).getText().toString());
        // The time is shown as yyyy-MM-dd HH:mm, to the minute.
        assertTrue(((TextView) row(R.id.rv_note, 0, R.id.tv_time)).getText().toString()
                .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("G102 8:00 北京南", SharedPrefsUtils.getInstance().getNoteInfo().getNoteItem().get(0).getNote());

        // Detaching and attaching the note fragment rebuilds its view, which must still show the
        // one note.
        Fragment page = FragmentManager.findFragment(a.findViewById(R.id.rv_note));
        a.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals(1, notes());

        // After finishing and starting again, the note is read back from storage.
        a.finish();
        open(3);
        assertEquals(1, notes());
        assertEquals("G102 8:00 北京南", ((TextView) row(R.id.rv_note, 0, R.id.tv_note)).getText().toString());
    }

    @Test
    public void editModeDeletesNotes() {
        open(3);
        addNote("一");
        addNote("二");
        // Delete buttons stay hidden until edit mode, and then tv_edit reads 完成.
        assertEquals(View.GONE, row(R.id.rv_note, 0, R.id.tv_delete).getVisibility());
        tap(R.id.tv_edit);
        assertEquals("完成", ((TextView) a.findViewById(R.id.tv_edit)).getText().toString());
        assertEquals(View.VISIBLE, row(R.id.rv_note, 1, R.id.tv_delete).getVisibility());

        // Cancel in the confirm dialog keeps both notes.
        row(R.id.rv_note, 0, R.id.tv_delete).performClick();
        dialogTap(R.id.tv_cancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, notes());

        // Confirming removes row 0, so 二 moves up to row 0 and storage drops to one note.
        row(R.id.rv_note, 0, R.id.tv_delete).performClick();
        dialogTap(R.id.tv_confirm);
        assertEquals(1, notes());
        assertEquals("二", ((TextView) row(R.id.rv_note, 0, R.id.tv_note)).getText().toString());
        assertEquals(1, SharedPrefsUtils.getInstance().getNoteInfo().getNoteItem().size());

        // Deleting the last note brings back the empty view and hides the list.
        row(R.id.rv_note, 0, R.id.tv_delete).performClick();
        dialogTap(R.id.tv_confirm);
        assertEquals(0, notes());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_empty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rv_note).getVisibility());
        // With no notes, edit mode is refused with a toast.
        tap(R.id.tv_edit);
        assertEquals("请先添加笔记", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens a policy row and checks the WebActivity title and that the loaded URL ends with the
     * page path, then closes the page with the title bar's left button.
     */
    private void policyPage(int row, String title, String page) {
        tap(row);
        WebActivity web = TestSupport.started(a, WebActivity.class);
        assertEquals(title, ((TextView) web.findViewById(R.id.title_text)).getText().toString());
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl().endsWith(page));
        web.findViewById(R.id.left_btn).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void userAgreementAndPrivacyPolicy() {
        open(4);
        policyPage(R.id.cl_user, "用户协议", "/user_policy.html");
        policyPage(R.id.cl_private, "隐私政策", "/privacy_policy.html");
    }

    @Test
    public void aboutShowsNameAndVersion() {
        open(4);
        tap(R.id.cl_about);
        AboutWeActivity about = TestSupport.started(a, AboutWeActivity.class);
        assertEquals(about.getString(R.string.app_name),
                ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        // The version text need only contain VERSION_NAME, so text around it is allowed.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString()
                .contains(BuildConfig.VERSION_NAME));
        about.findViewById(R.id.left_btn).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyAndTakesText() {
        open(4);
        tap(R.id.cl_feedback);
        SuggestionFeedbackActivity fb = TestSupport.started(a, SuggestionFeedbackActivity.class);
        // An empty submit is refused and the page stays open; any text is thanked and the page
        // closes.
        fb.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(fb.isFinishing());
        ((EditText) fb.findViewById(R.id.et_feedback)).setText("希望增加改签提醒");
        fb.findViewById(R.id.tv_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(fb.isFinishing());
    }
}
