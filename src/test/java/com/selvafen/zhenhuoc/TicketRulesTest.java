/*
 * Checks QueryTicketManager's city-code lookup and how each kind of failure reaches the
 * IQueryResult callback. The two empty-input calls are not waited for, so they must report before
 * any request is made. After that, a MockWebServer, reached through the api.base.url system
 * property, serves four queued replies in order. Each query waits until the recorder holds one
 * more entry, so replies and results stay paired. All outcomes are then compared as one ordered
 * list.
 */
package com.selvafen.zhenhuoc;

import static org.junit.Assert.assertEquals;

import com.selvafen.zhenhuoc.ticket.bean.TicketItem;
import com.selvafen.zhenhuoc.ticket.manager.IQueryResult;
import com.selvafen.zhenhuoc.ticket.manager.QueryTicketManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The rules of QueryTicketManager the home jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class TicketRulesTest {
    /**
     * Holds one entry per callback in the order they arrive, as "ok <size>" or "fail <msg>", so a
     * single assertion can check every outcome.
     */
    private final List<String> out = new ArrayList<>();
    private final IQueryResult record = new IQueryResult() {
        @Override
        public void onSuccess(List<TicketItem> list) {
            out.add("ok " + list.size());
        }

        @Override
        public void onFail(String msg) {
            out.add("fail " + msg);
        }
    };

    @After
    public void tearDown() {
        // Cleared after each test so a later test does not send requests to this test's closed
        // server.
        System.clearProperty("api.base.url");
    }

    private void query(String start, String end) {
        // The expected size is taken before the call, so the wait ends exactly when this query's
        // own callback has landed; with no entries yet, n is 1.
        int n = out.size() + 1;
        QueryTicketManager.queryTicketInfo(start, end, "2025-03-01", record);
        // The wait idles the main looper until the result arrives, so the next query starts only
        // after this one has consumed its queued reply.
        TestSupport.waitFor(() -> out.size() == n);
    }

    @Test
    public void codeByCity() {
        assertEquals("SHA", QueryTicketManager.getCodeByCity("上海"));
        // The test expects names that are not a plain city name, such as a station name or a
        // cut-off name, still to resolve to a code.
        assertEquals("BJS", QueryTicketManager.getCodeByCity("北京南"));
        assertEquals("URC", QueryTicketManager.getCodeByCity("乌鲁木"));
        // An unknown name and an empty name are both expected to give an empty string, not null.
        assertEquals("", QueryTicketManager.getCodeByCity("火星"));
        assertEquals("", QueryTicketManager.getCodeByCity(""));
    }

    @Test
    public void failures() throws Exception {
        QueryTicketManager.queryTicketInfo("", "上海", "2025-03-01", record);
        QueryTicketManager.queryTicketInfo("北京", "上海", "", record);
        try (MockWebServer server = new MockWebServer()) {
            // Queued replies are used in order: status 201 gives its msg, HTTP 500 gives "Server
            // Error", status 200 without a result gives "结果为空", and an empty list succeeds with
            // size 0.
            server.enqueue(new MockResponse().setBody("{\"status\":201,\"msg\":\"没有车次\"}"));
            server.enqueue(new MockResponse().setResponseCode(500));
            server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\"}"));
            server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"list\":[]}}"));
            server.start();
            // Set only after start(), because the server's URL, including its port, is known only
            // then.
            System.setProperty("api.base.url", server.url("/").toString());
            for (int i = 0; i < 4; i++) {
                query("北京", "上海");
            }
        }
        assertEquals(Arrays.asList("fail 出发站和到达站不能为空", "fail 出发日期不能为空", "fail 没有车次",
                "fail Server Error", "fail 结果为空", "ok 0"), out);
    }
}
