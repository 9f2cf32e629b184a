/*
 * Drives the app end to end under Robolectric against a MockWebServer. Its dispatcher builds a
 * fake weather-API reply from each request's path and logs every request into asked. Each test
 * starts the app, opens tab 1 (the weather page) and waits for the asynchronous loads. It then
 * checks texts, visibility, started activities and the saved-city JSON that SPUtils keeps under
 * chengshiJson. Because answers depend on the path rather than a queue, requests may come in any
 * order and any number.
 */
package com.selvafen.zhenhuoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selvafen.zhenhuoc.tianqi.AddChengShiActivity;
import com.selvafen.zhenhuoc.tianqi.ChengshiSousuoActivity;
import com.selvafen.zhenhuoc.tianqi.ChengshiXuanZeActivity;
import com.selvafen.zhenhuoc.tianqi.TianQiInfoManager;
import com.selvafen.zhenhuoc.tianqi.bean.CacheChengshi;
import com.selvafen.zhenhuoc.tianqi.bean.ChengShiInfo;
import com.xiaozhou.gremorelib.oututils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The weather page, locating, the saved cities and adding a city, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {
    /**
     * Day-weather text for forecast day i. The six entries cover the longest daily reply, the six
     * days of /15d.
     */
    private static final String[] TEXTS = {"晴", "多云", "阴", "小雨", "晴", "多云"};
    /**
     * One server per test instance, started in serve() and shut down in stop().
     */
    private final MockWebServer server = new MockWebServer();
    /** "path location" of each request, decoded */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Set by open(): the running MainActivity, and the view of the fragment behind tab 1.
     */
    private MainActivity a;
    private View page;

    @Before
    public void serve() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                HttpUrl u = r.getRequestUrl();
                String loc = u.queryParameter("location");
                // queryParameter decodes its value, so entries read as plain text, for example
                // "/geo/v2/city/lookup 上海市 上海市" when an adm parameter is sent.
                asked.add(u.encodedPath() + " " + loc + (u.queryParameter("adm") == null ? "" : " " + u.queryParameter("adm")));
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer(u.encodedPath(), loc));
            }
        });
        server.start();
        // Points the app at the server; stop() clears it again.
        System.setProperty("api.base.url", server.url("/").toString());
    }

    @After
    public void stop() throws IOException {
        System.clearProperty("api.base.url");
        server.shutdown();
    }

    private static String answer(String path, String loc) {
        if (path.endsWith("/city/lookup")) {
            // Only the name 上海市 gets the id 101020100; every other lookup gets "101".
            return "{\"location\":[{\"id\":\"" + ("上海市".equals(loc) ? "101020100" : "101") + "\"}]}";
        } else if (path.endsWith("/weather/now")) {
            // The Shanghai id gets 小雨 and every other id gets 晴, always at 7 degrees; this gives
            // "晴7℃" on the Beijing page and lets the city list tell Shanghai's row apart.
            return "{\"now\":{\"text\":\"" + ("101020100".equals(loc) ? "小雨" : "晴") + "\",\"temp\":\"7\",\"icon\":\"100\"}}";
        } else if (path.endsWith("/3d") || path.endsWith("/15d")) {
            StringBuilder s = new StringBuilder("{\"daily\":[");
            // Three days for /3d and six for /15d. Day i has icon 10(i%5), minimum -i and maximum
            // 8+i, so day 0 reads 0/8 and day 1 reads 多云.
            for (int i = 0; i < (path.endsWith("/3d") ? 3 : 6); i++) {
                s.append(i > 0 ? "," : "").append(String.format("{\"fxDate\":\"%s\",\"iconDay\":\"10%d\",\"textDay\":\"%s\","
                                + "\"tempMin\":\"%d\",\"tempMax\":\"%d\",\"humidity\":\"40\",\"windDirDay\":\"北风\","
                                + "\"windScaleDay\":\"3\",\"uvIndex\":\"2\",\"cloud\":\"10\",\"sunset\":\"15:30\"}",
                        LocalDate.now().plusDays(i), i % 5, TEXTS[i], -i, 8 + i));
            }
            return s.append("]}").toString();
        } else if (path.endsWith("/24h")) {
            StringBuilder s = new StringBuilder("{\"hourly\":[");
            // Five hours, 10:00 to 14:00 today, with the temperature equal to i, so the fifth row
            // shows 4℃.
            for (int i = 0; i < 5; i++) {
                s.append(i > 0 ? "," : "").append("{\"fxTime\":\"" + LocalDate.now() + "T1" + i + ":00+0800\",\"text\":\"晴\",\"icon\":\"100\",\"temp\":\"" + i + "\"}");
            }
            return s.append("]}").toString();
        } else if (path.endsWith("/air/now")) {
            return "{\"now\":{\"aqi\":\"35\",\"category\":\"优\"}}";
        }
        // Every other path gets this list of typed entries; the page test expects the category of
        // the type 3 entry in tv_chuanyi.
        return "{\"daily\":[{\"type\":\"1\",\"category\":\"适宜\"},{\"type\":\"3\",\"category\":\"较冷\"},{\"type\":\"5\",\"category\":\"x\"}]}";
    }

    private void open() {
        a = TestSupport.startApp();
        page = TestSupport.openTab(a, 1);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int count(View v, int id) {
        return ((LinearLayout) v.findViewById(id)).getChildCount();
    }

    private static void tap(View v, int id) {
        v.findViewById(id).performClick();
        // A condition that is already true idles the main looper exactly once, running the work
        // the click posted.
        TestSupport.waitFor(() -> true);
    }

    /** the stored saved-city list */
    private static List<ChengShiInfo> saved() {
        // Reads the list straight from storage, so the assertions check what was persisted and not
        // only what is on screen.
        return new Gson().fromJson(SPUtils.getInstance().getString("chengshiJson"), CacheChengshi.class).getChengShiInfos();
    }

    @Test
    public void weatherPageOfTheCurrentCity() {
        open();
        // Waits for the 24-hour strip to hold five rows, ll_yubao151 two children, and the main
        // texts to be filled in, because they load separately.
        TestSupport.waitFor(() -> count(page, R.id.ll_xiaoshi24) == 5 && count(page, R.id.ll_yubao151) == 2
                && !text(page, R.id.tv_top_tianqi).isEmpty() && !text(page, R.id.tv_weizhi).isEmpty()
                && !text(page, R.id.tv_air).isEmpty() && !text(page, R.id.tv_yundong).isEmpty());
        // The default city's location is expected to be 101010100 in the 15-day request.
        assertTrue(asked.contains("/v7/weather/15d 101010100"));
        // Today's date, formatted in the default time zone, is expected in tv_riqi.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(page, R.id.tv_riqi));
        assertEquals("北京市", text(page, R.id.tv_weizhi));
        assertEquals("晴7℃", text(page, R.id.tv_top_tianqi));
        // Built from day 0 of the served forecast: minimum -0 prints as 0 and maximum 8.
        assertEquals("最低0℃ / 最高8°C", text(page, R.id.tv_top_wendu));
        assertEquals("今天/晴", text(page, R.id.tv_jintian_tianqi));
        assertEquals("明天/多云", text(page, R.id.tv_mingtian_tianqi));
        assertEquals("风向/北风3级", text(page, R.id.tv_top_fenxiang));
        assertEquals("40%", text(page, R.id.tv_zs_shidu));
        View hour = ((LinearLayout) page.findViewById(R.id.ll_xiaoshi24)).getChildAt(4);
        assertEquals("4℃", text(hour, R.id.tv_temp));
        assertTrue(text(hour, R.id.tv_time).matches("\\d\\d:00"));
        View first = ((LinearLayout) page.findViewById(R.id.ll_yubao15)).getChildAt(0);
        assertEquals("今天", text(first, R.id.tv_time1));
        assertEquals("0/8℃", text(first, R.id.tv_temp));
        // ll_yubao15 is expected to hold four rows, while the block in ll_yubao151 starts hidden.
        assertEquals(4, count(page, R.id.ll_yubao15));
        assertEquals("当前AQI指数为35", text(page, R.id.tv_air));
        assertEquals("空气/优", text(page, R.id.tv_top_kongqi));
        assertEquals("较冷", text(page, R.id.tv_chuanyi));

        View more = page.findViewById(R.id.ll_yubao151);
        assertEquals(View.GONE, more.getVisibility());
        // tv_more toggles the hidden block: the first tap shows it and sets the label to 折叠, the
        // second hides it and restores 更多.
        tap(page, R.id.tv_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("折叠", text(page, R.id.tv_more));
        tap(page, R.id.tv_more);
        assertEquals(View.GONE, more.getVisibility());
        assertEquals("更多", text(page, R.id.tv_more));
    }

    /**
     * The geocoder the code makes itself answers the addresses set here (ShadowGeocoder's
     * setFromLocation is per instance, and that instance is out of reach).
     */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Static, so every Geocoder the app creates during the test shares it; set it before the
         * app starts locating.
         */
        static List<Address> found;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Gives the same addresses whatever the coordinates and max are.
            return found;
        }
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void locateMakesThatCityCurrent() {
        // Grants the permission, enables the network provider and sets a last known fix, so
        // locating can proceed in the test environment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Address address = new Address(Locale.CHINA);
        address.setLocality("上海市");
        address.setAdminArea("上海市");
        // The locality and admin area of the address become the location and adm of the lookup
        // request.
        CityGeocoder.found = List.of(address);

        open();
        // Waits for the default city first, so the later change to 上海市 can only come from the tap.
        TestSupport.waitFor(() -> "北京市".equals(text(page, R.id.tv_weizhi)));
        tap(page, R.id.ll_weizhi);
        assertEquals("正在定位...", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(() -> "上海市".equals(text(page, R.id.tv_weizhi)));
        // The tap is expected to look up the located city, then fetch its weather using the id
        // that lookup returned.
        assertTrue(asked.contains("/geo/v2/city/lookup 上海市 上海市"));
        assertTrue(asked.contains("/v7/weather/3d 101020100"));
        // The located city is expected to be saved first and marked as checked.
        assertEquals("上海市", saved().get(0).getName());
        assertTrue(saved().get(0).isChecked());
    }

    @Test
    public void savedCitiesShowSelectAndDelete() {
        open();
        tap(page, R.id.btn_add_city);
        AddChengShiActivity list = TestSupport.started(a, AddChengShiActivity.class);
        // 北京市 is already present before anything is added.
        assertEquals("北京市", text(TestSupport.row(list, R.id.recycler_view, 0), R.id.tv_name));   // seeded
        ChengShiInfo c = new ChengShiInfo();
        c.setName("上海市");
        c.setLocation("101020100");
        // Adds cities through the shared view model rather than the UI; the newest addition is
        // expected at the top.
        TianQiInfoManager.appViewModel.addChengShiInfo(c);
        c = new ChengShiInfo();
        c.setName("广州市");
        c.setLocation("101280101");
        TianQiInfoManager.appViewModel.addChengShiInfo(c);

        // The list is opened again so it shows the two new cities.
        tap(page, R.id.btn_add_city);
        list = TestSupport.started(a, AddChengShiActivity.class);
        AddChengShiActivity l = list;
        // Row 1 is Shanghai, whose id is served 小雨, so this waits until that row's weather has
        // loaded; l is a copy because the lambda needs an effectively final variable.
        TestSupport.waitFor(() -> text(TestSupport.row(l, R.id.recycler_view, 1), R.id.tv_tianqi).equals("小雨"));
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        View first = TestSupport.row(list, R.id.recycler_view, 0);
        // The newest city, 广州市, is first and marked; 北京市 in row 2 is not.
        assertEquals("广州市", text(first, R.id.tv_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_checked).getVisibility());
        assertEquals(View.GONE, TestSupport.row(list, R.id.recycler_view, 2).findViewById(R.id.tv_checked).getVisibility());
        // Selecting a row is expected to close the list and make that city current.
        TestSupport.row(list, R.id.recycler_view, 2).performClick();   // 北京市
        assertTrue(list.isFinishing());
        assertEquals("北京市", TianQiInfoManager.appViewModel.curSelectChengshiInfo.getName());

        tap(page, R.id.btn_add_city);
        AddChengShiActivity l2 = TestSupport.started(a, AddChengShiActivity.class);
        // The selected city is expected to have moved to the top.
        TestSupport.waitFor(() -> "北京市".equals(text(TestSupport.row(l2, R.id.recycler_view, 0), R.id.tv_name)));
        // Deleting the current city is expected to leave 广州市 first, checked, and two rows in all.
        tap(TestSupport.row(l2, R.id.recycler_view, 0), R.id.tv_delete);   // the current one
        RecyclerView rv = l2.findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("广州市", text(TestSupport.row(l2, R.id.recycler_view, 0), R.id.tv_name));
        assertEquals("广州市", saved().get(0).getName());
        assertTrue(saved().get(0).isChecked());
    }

    private ChengshiSousuoActivity search(AddChengShiActivity list) {
        // Opens the search from the city list and waits until the region list shows five entries.
        tap(list.getWindow().getDecorView(), R.id.ll_tianjia);
        ChengshiSousuoActivity s = TestSupport.started(list, ChengshiSousuoActivity.class);
        RecyclerView regions = s.findViewById(R.id.recycler_view1);
        TestSupport.waitFor(() -> regions.getAdapter().getItemCount() == 5);
        return s;
    }

    @Test
    public void addCityHotRegionAndSearch() {
        open();
        tap(page, R.id.btn_add_city);
        AddChengShiActivity list = TestSupport.started(a, AddChengShiActivity.class);

        ChengshiSousuoActivity s = search(list);
        // Row 1 of the top list is 上海市; tapping it saves the city with its id and closes the
        // search.
        assertEquals("上海市", text(TestSupport.row(s, R.id.recycler_view, 1), R.id.tv_name));
        TestSupport.row(s, R.id.recycler_view, 1).performClick();
        assertTrue(s.isFinishing());
        assertEquals("101020100", saved().get(0).getLocation());

        s = search(list);
        View hk = TestSupport.row(s, R.id.recycler_view1, 3);
        assertEquals("香港特别行政区", text(hk, R.id.tv_name));
        // A tap on this region is expected to save it and close the search without opening another
        // screen.
        hk.performClick();
        assertTrue(s.isFinishing());
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals("香港特别行政区", saved().get(0).getName());

        s = search(list);
        // A region with sub-levels opens ChengshiXuanZeActivity. Tapping 深圳市 refills the same list
        // with its districts, which is why the test waits for 南山区. Tapping a district saves it
        // with its city as adm and starts AddChengShiActivity.
        TestSupport.row(s, R.id.recycler_view1, 1).performClick();   // 广东省
        ChengshiXuanZeActivity x = TestSupport.started(s, ChengshiXuanZeActivity.class);
        assertEquals("深圳市", text(TestSupport.row(x, R.id.recycler_view, 1), R.id.tv_name));
        TestSupport.row(x, R.id.recycler_view, 1).performClick();
        TestSupport.waitFor(() -> "南山区".equals(text(TestSupport.row(x, R.id.recycler_view, 1), R.id.tv_name)));
        TestSupport.row(x, R.id.recycler_view, 1).performClick();
        Intent back = shadowOf(x).getNextStartedActivity();
        assertEquals(AddChengShiActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(x.isFinishing());
        assertEquals("南山区", saved().get(0).getName());
        assertEquals("深圳市", saved().get(0).getAdm());

        s = search(list);
        ((EditText) s.findViewById(R.id.et_search)).setText("番禺");
        tap(s.getWindow().getDecorView(), R.id.tv_search);
        assertTrue(s.isFinishing());
        assertEquals("番禺区", saved().get(0).getName());
        assertEquals("广州市", saved().get(0).getAdm());
        assertTrue(saved().get(0).isChecked());
        // Five cities in all: the seeded 北京市 plus the four added in this test.
        assertEquals(5, saved().size());

        s = search(list);
        // An empty search only shows a toast, and the screen stays open.
        tap(s.getWindow().getDecorView(), R.id.tv_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertFalse(s.isFinishing());
    }
}
