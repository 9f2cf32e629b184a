/*
 * Calls TianQiViewModel and TianQiInfoManager directly, without starting any activity. The
 * saved-city state is read back from SPUtils under chengshiJson as one string per city: the name,
 * a star if checked, and "/adm" if set. Locating without permission is simulated by a shadow that
 * throws. The refresh throttle is checked by counting requests at a MockWebServer that answers
 * "{}" to everything.
 */
package com.selvafen.zhenhuoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.selvafen.zhenhuoc.tianqi.TianQiInfoManager;
import com.selvafen.zhenhuoc.tianqi.TianQiViewModel;
import com.selvafen.zhenhuoc.tianqi.bean.CacheChengshi;
import com.selvafen.zhenhuoc.tianqi.bean.ChengShiInfo;
import com.xiaozhou.gremorelib.oututils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The rules of TianQiViewModel (the saved cities, the region tree, the 59-minute refresh) and of locating. */
@RunWith(RobolectricTestRunner.class)
public class WeatherRulesTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own view model.
     */
    private final TianQiViewModel vm = new TianQiViewModel();

    private static ChengShiInfo city(String name, String adm) {
        ChengShiInfo c = new ChengShiInfo();
        c.setName(name);
        c.setAdm(adm);
        return c;
    }

    private static List<String> saved() {
        List<String> names = new ArrayList<>();
        for (ChengShiInfo c : new Gson().fromJson(SPUtils.getInstance().getString("chengshiJson"), CacheChengshi.class).getChengShiInfos()) {
            names.add(c.getName() + (c.isChecked() ? "*" : "") + (c.getAdm() == null ? "" : "/" + c.getAdm()));
        }
        return names;
    }

    @Test
    public void addKeepsOneCheckedNewestFirstAndReplacesSameName() {
        vm.addChengShiInfo(city("北京市", null));
        vm.addChengShiInfo(city("上海市", null));
        ChengShiInfo again = city("北京市", "北京");
        vm.addChengShiInfo(again);
        // Re-adding a name replaces the older entry and puts it first, marked as checked, so there
        // are two entries and not three.
        assertEquals(List.of("北京市*/北京", "上海市"), saved());
        // The very object passed in becomes the current city.
        assertSame(again, vm.curSelectChengshiInfo);
    }

    @Test
    public void deletingTheCheckedOneChecksTheFirst() {
        vm.addChengShiInfo(city("北京市", null));
        vm.addChengShiInfo(city("上海市", null));
        vm.addChengShiInfo(city("广州市", null));
        // After three adds the order is 广州市, 上海市, 北京市, with the newest checked. Removing index 2
        // (北京市) leaves 广州市 checked, and removing the checked 广州市 then checks 上海市.
        vm.delChengShiInfo(2);
        assertEquals(List.of("广州市*", "上海市"), saved());
        vm.delChengShiInfo(0);
        assertEquals(List.of("上海市*"), saved());
        assertEquals("上海市", vm.curSelectChengshiInfo.getName());
        // Deleting the only remaining city is expected to keep it.
        vm.delChengShiInfo(0);   // the last one stays
        assertEquals(List.of("上海市*"), saved());
    }

    /** A LocationManager that refuses, as the platform does without the location permission. */
    @Implements(LocationManager.class)
    public static class RefusingLocationManager extends ShadowLocationManager {
        @Implementation
        protected Location getLastKnownLocation(String provider) {
            // Extends ShadowLocationManager so every other call, such as setProviderEnabled, keeps
            // working; only this one is refused.
            throw new SecurityException("no location permission");
        }
    }

    @Test
    @Config(shadows = RefusingLocationManager.class)
    public void locatingWithoutPermissionReportsAFailure() {
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // With the provider enabled, the expected failure is the permission message.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        List<String> failures = new ArrayList<>();
        // The assertion follows immediately, with no wait, so the listener is expected to be
        // called once, synchronously.
        TianQiInfoManager.refreshLocation(null, new TianQiInfoManager.IRefreshLocListener() {
            public void onRefreshSuccess(ChengShiInfo chengShiInfo) {
                failures.add("success");
            }

            public void onRefreshFail(String error) {
                failures.add(error);
            }
        });
        assertEquals(List.of("没有定位权限"), failures);
    }

    @Test
    public void regionsTreeAndSearchNames() {
        vm.loadAllChengshi();
        // Loading runs in the background; this waits until all five top-level regions are present.
        TestSupport.waitFor(() -> vm.allChengShiInfos.size() == 5);
        List<String> provinces = new ArrayList<>();
        for (ChengShiInfo c : vm.allChengShiInfos) {
            provinces.add(c.getName());
        }
        assertEquals(List.of("北京市", "广东省", "台湾省", "香港特别行政区", "澳门特别行政区"), provinces);
        ChengShiInfo beijing = vm.allChengShiInfos.get(0);
        // 北京市 has a single child, and that child's children are the districts.
        assertEquals(1, beijing.getChildren().size());
        assertEquals("东城区", beijing.getChildren().get(0).getChildren().get(0).getName());
        ChengShiInfo shenzhen = vm.allChengShiInfos.get(1).getChildren().get(1);
        assertEquals("深圳市", shenzhen.getName());
        assertEquals("南山区", shenzhen.getChildren().get(1).getName());
        // A district has null children, not an empty list.
        assertNull(shenzhen.getChildren().get(1).getChildren());
        // Search names join the levels with "•"; the tree gives 36 of them.
        assertTrue(vm.sousuoChengShiInfos.contains("北京市•东城区"));
        assertTrue(vm.sousuoChengShiInfos.contains("广东省•深圳市•南山区"));
        assertTrue(vm.sousuoChengShiInfos.contains("香港特别行政区•湾仔区"));
        assertEquals(36, vm.sousuoChengShiInfos.size());
    }

    @Test
    public void sameCityIsFetchedAgainOnlyAfter59Minutes() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest r) {
                    return new MockResponse().setBody("{}");
                }
            });
            server.start();
            System.setProperty("api.base.url", server.url("/").toString());
            ChengShiInfo beijing = city("北京市", null);
            beijing.setLocation("101010100");
            vm.curSelectChengshiInfo = beijing;
            // A separate object with the same name is expected to count as the same city.
            vm.lastReqChengshiInfo = city("北京市", null);
            // 58 minutes ago is within the 59-minute window. The 300 ms sleep gives any background
            // request time to happen, yet none is expected and lastReqTime stays as it was.
            long before = System.currentTimeMillis() - 58 * 60000;
            vm.lastReqTime = before;
            vm.loadCurCityTianqi();
            Thread.sleep(300);
            assertEquals(before, vm.lastReqTime);
            assertEquals(0, server.getRequestCount());

            // 60 minutes ago is past the window, so a full load is expected, making six requests
            // and updating lastReqTime.
            vm.lastReqTime = before = System.currentTimeMillis() - 60 * 60000;
            vm.loadCurCityTianqi();
            TestSupport.waitFor(() -> server.getRequestCount() == 6);
            assertFalse(vm.lastReqTime == before);

            // A different last city reloads at once, even though lastReqTime was just updated,
            // giving twelve requests in total; the current city then becomes the last requested
            // one.
            vm.lastReqChengshiInfo = city("上海市", null);   // another city: at once
            vm.loadCurCityTianqi();
            TestSupport.waitFor(() -> server.getRequestCount() == 12);
            assertEquals("北京市", vm.lastReqChengshiInfo.getName());
        } finally {
            // Cleared even if an assertion fails, so other tests do not reach this server.
            System.clearProperty("api.base.url");
        }
    }
}
