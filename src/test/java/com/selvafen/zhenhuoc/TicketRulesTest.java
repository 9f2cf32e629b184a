package com.selvafen.zhenhuoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvafen.zhenhuoc.ticket.bean.TicketItem;
import com.selvafen.zhenhuoc.ticket.manager.IQueryResult;
import com.selvafen.zhenhuoc.ticket.manager.QueryTicketManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import stubserver.TicketService;

/** The rules of QueryTicketManager the home jobs rest on, and the stand-in ticket service. */
@RunWith(RobolectricTestRunner.class)
public class TicketRulesTest {
    private final List<String> out = new ArrayList<>();
    private List<TicketItem> trains;
    private final IQueryResult record = new IQueryResult() {
        @Override
        public void onSuccess(List<TicketItem> list) {
            trains = list;
            out.add("ok " + list.size());
        }

        @Override
        public void onFail(String msg) {
            out.add("fail " + msg);
        }
    };

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
    }

    private void query(String start, String end, boolean high) {
        int n = out.size() + 1;
        QueryTicketManager.queryTicketInfo(start, end, "2025-03-01", high, record);
        TestSupport.waitFor(() -> out.size() == n);
    }

    @Test
    public void codeByCity() {
        assertEquals("SHA", QueryTicketManager.getCodeByCity("上海"));
        assertEquals("BJS", QueryTicketManager.getCodeByCity("北京南"));
        assertEquals("URC", QueryTicketManager.getCodeByCity("乌鲁木"));
        assertEquals("", QueryTicketManager.getCodeByCity("火星"));
        assertEquals("", QueryTicketManager.getCodeByCity(""));
    }

    @Test
    public void failures() throws Exception {
        QueryTicketManager.queryTicketInfo("", "上海", "2025-03-01", record);
        QueryTicketManager.queryTicketInfo("北京", "上海", "", record);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"status\":201,\"msg\":\"没有车次\"}"));
            server.enqueue(new MockResponse().setResponseCode(500));
            server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\"}"));
            server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"list\":[]}}"));
            server.start();
            System.setProperty("api.base.url", server.url("/").toString());
            for (int i = 0; i < 4; i++) {
                query("北京", "上海", false);
            }
        }
        assertEquals(Arrays.asList("fail 出发站和到达站不能为空", "fail 出发日期不能为空", "fail 没有车次",
                "fail Server Error", "fail 结果为空", "ok 0"), out);
    }

    @Test
    public void standInServiceAnswersFromItsTimetable() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        TicketService.register(server);
        server.start();
        try {
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            query("天津", "南京", false);
            assertEquals("ok 2", out.get(0));
            TicketItem d = trains.get(0);
            assertEquals("D705 天津 南京 20:14 03:20 7小时6分 有", d.trainno + " " + d.station + " " + d.endstation
                    + " " + d.departuretime + " " + d.arrivaltime + " " + d.costtime + " " + d.ze.num);
            query("北京", "上海", true);
            for (TicketItem t : trains) {
                assertTrue(t.trainno, "GDC".indexOf(t.trainno.charAt(0)) >= 0);
            }
            query("南京", "北京", false);
            assertEquals("ok 0", out.get(2));
        } finally {
            server.stop(0);
        }
    }
}
