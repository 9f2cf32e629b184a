/*
 * Drives the home tab of a newly started MainActivity under Robolectric and checks where each user
 * step leads. Each click idles the main looper so that posted work runs before the next assertion.
 * Started activities are taken from the shadow application and built by hand when their screens
 * are needed. Only searchTrains sends requests to the MockWebServer, through api.base.url.
 * tearDown clears that property and shuts the server down.
 */
package com.selvafen.zhenhuoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvafen.zhenhuoc.myactivity.NewTicketActivity;
import com.selvafen.zhenhuoc.myactivity.StationActivity;
import com.selvafen.zhenhuoc.myactivity.TicketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The home page: stations, date, train and flight search, search history, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private final MockWebServer server = new MockWebServer();
    private View home;

    @Before
    public void setUp() {
        home = TestSupport.openTab(TestSupport.startApp(), 0);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("api.base.url");
        server.shutdown();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Idling runs anything the click posted to the main thread, such as dialogs or list updates.
     */
    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(home.findViewById(id));
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * Writes the station fields directly instead of going through StationActivity, sets the flight
     * box, then presses search; fly false gives a train search.
     */
    private void search(String from, String to, boolean fly) {
        ((TextView) home.findViewById(R.id.tvStart)).setText(from);
        ((TextView) home.findViewById(R.id.tvEnd)).setText(to);
        ((CheckBox) home.findViewById(R.id.btnFly)).setChecked(fly);
        click(R.id.tvLookTicket);
    }

    /**
     * Depth-first search for the first TextView whose text starts with the prefix, so a date cell
     * with extra text after the day still matches; returns null when nothing matches.
     */
    private static View find(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pickStationsAndSwap() {
        for (int id : new int[]{R.id.tvStart, R.id.tvEnd}) {
            click(id);
            Intent intent = app().getNextStartedActivity();
            assertEquals(StationActivity.class.getName(), intent.getComponent().getClassName());
            StationActivity s = Robolectric.buildActivity(StationActivity.class, intent).setup().get();
            click(s.findViewById(R.id.tvConfirm));
            // An empty entry is refused with a toast, and the picker stays open.
            assertEquals("请输入城市或车站", ShadowToast.getTextOfLatestToast());
            assertFalse(s.isFinishing());
            ((EditText) s.findViewById(R.id.etCity)).setText(id == R.id.tvStart ? "杭州" : "成都");
            click(s.findViewById(R.id.tvConfirm));
            assertTrue(s.isFinishing());
        }
        // The picks were 杭州 for start and 成都 for end, so the swap below must reverse them.
        assertEquals("杭州", text(R.id.tvStart));
        assertEquals("成都", text(R.id.tvEnd));
        click(R.id.ivChange);
        assertEquals("成都", text(R.id.tvStart));
        assertEquals("杭州", text(R.id.tvEnd));
    }

    @Test
    public void pickDate() {
        // 86400000 ms is one day, so this is the same time tomorrow.
        Date tomorrow = new Date(System.currentTimeMillis() + 86400000L);
        String day = new SimpleDateFormat("MM月dd日").format(tomorrow);
        // The today label shows only while the picked date is today.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvToday).getVisibility());
        click(R.id.tvDate);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), day));
        assertEquals(day, text(R.id.tvDate));
        assertEquals(View.GONE, home.findViewById(R.id.tvToday).getVisibility());
        // A flight search starts its page at once, carrying the picked day as startDate in
        // yyyy-MM-dd form.
        search("上海", "北京", true);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow),
                app().getNextStartedActivity().getStringExtra("startDate"));
        click(R.id.tvDate);
        String today = new SimpleDateFormat("MM月dd日").format(new Date());
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), today));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvToday).getVisibility());
    }

    @Test
    public void searchTrains() throws Exception {
        String train = "{\"trainno\":\"%s\",\"station\":\"北京南\",\"endstation\":\"上海虹桥\",\"departuretime\":\"%s\","
                + "\"arrivaltime\":\"13:28\",\"costtime\":\"4小时28分\",\"ze\":{\"price\":\"553\",\"num\":\"有\"}}";
        // G1 at 09:00 comes before G7 at 08:00, and row 1 later shows G7, so rows follow the
        // answer's order, not the departure time.
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\",\"result\":{\"list\":["
                + String.format(train, "G1", "09:00") + "," + String.format(train, "G7", "08:00") + "]}}"));
        // The second search gets status 201, which the app reports as 查询失败： followed by msg.
        server.enqueue(new MockResponse().setBody("{\"status\":201,\"msg\":\"没有车次\"}"));
        server.start();
        System.setProperty("api.base.url", server.url("/").toString());

        search("北京", "上海", false);
        // The answer arrives asynchronously, so the test polls until the result page has been
        // started.
        TestSupport.waitFor(() -> app().peekNextStartedActivity() != null);
        // Chinese station names are percent-encoded in the path; decoding lets the plain text be
        // matched.
        String path = URLDecoder.decode(server.takeRequest().getPath(), "UTF-8");
        assertTrue(path, path.contains("start=北京") && path.contains("end=上海")
                && path.contains("date=" + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        NewTicketActivity list = Robolectric.buildActivity(NewTicketActivity.class,
                app().getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals(2, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(1);
        assertEquals("G7", ((TextView) row.findViewById(R.id.tvTrainNo)).getText().toString());
        assertEquals("08:00", ((TextView) row.findViewById(R.id.tvStartTime)).getText().toString());
        // Built from the ze entry: price 553 and tickets left 有 become "二等座 ¥553 余有".
        assertEquals("二等座 ¥553 余有", ((TextView) row.findViewById(R.id.tvSeats)).getText().toString());

        search("北京", "上海", false);
        // A failed query shows a toast and starts no page, so the test waits on the toast text.
        TestSupport.waitFor(() -> "查询失败：没有车次".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchFlights() {
        search("上海", "北京", true);
        Intent intent = app().getNextStartedActivity();
        TicketActivity page = Robolectric.buildActivity(TicketActivity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // 上海 and 北京 must be sent as the codes SHA and BJS in dcity and acity.
        assertTrue(url, url.contains("dcity=SHA") && url.contains("acity=BJS"));
        List<String> answers = new ArrayList<>();
        // Passes a camera request to the page's chrome client and records the answer; only a deny
        // is accepted.
        shadowOf((WebView) page.findViewById(R.id.webview)).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(url); }
            public String[] getResources() { return new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
            public void grant(String[] resources) { answers.add("grant"); }
            public void deny() { answers.add("deny"); }
        });
        assertEquals(List.of("deny"), answers);

        // A place with no known airport gives a toast and starts no page.
        search("上海", "火星", true);
        assertEquals("抱歉无火星机场信息", ShadowToast.getTextOfLatestToast());
        assertNull(app().getNextStartedActivity());
    }

    /**
     * Checks the three history slots in order; routes must hold at least three entries.
     */
    private void assertHistory(String... routes) {
        int[] ids = {R.id.tvAddress1, R.id.tvAddress2, R.id.tvAddress3};
        for (int i = 0; i < 3; i++) {
            assertEquals(routes[i], text(ids[i]));
        }
    }

    @Test
    public void searchHistory() {
        // Four searches into three slots: the oldest route, 甲-乙, drops out, and the rest stay
        // oldest first.
        for (String route : new String[]{"甲-乙", "丙-丁", "戊-己", "庚-辛"}) {
            search(route.split("-")[0], route.split("-")[1], true);
        }
        assertHistory("丙-丁", "戊-己", "庚-辛");
        // Starting the app again must show the same history, so it is stored beyond the activity.
        home = TestSupport.openTab(TestSupport.startApp(), 0);
        assertHistory("丙-丁", "戊-己", "庚-辛");
        // Clearing empties all slots, and the empty state also survives a restart.
        click(R.id.tvClear);
        assertHistory("", "", "");
        home = TestSupport.openTab(TestSupport.startApp(), 0);
        assertHistory("", "", "");
    }
}
