package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Stand-in for the train ticket service (GET train/ticket/query?start=&end=&date=&ishigh=): the trains
 * of trains.json that stop at a station matching start and later at one matching end, with the
 * times, duration and seats of that part of the run (prices pro rata by time). ishigh=true keeps
 * G/D/C trains. Answers {status, msg, result: {start, end, date, ishigh, list, updateTime}}.
 */
public class TicketService {

    public static void register(HttpServer server) {
        StubServer.serve(server, "/train/ticket/query", (path, q) -> answer(q));
    }

    static JsonObject answer(Map<String, String> q) throws IOException {
        JsonObject res = new JsonObject();
        for (String key : new String[]{"start", "end", "date"}) {
            if (q.get(key) == null || q.get(key).trim().isEmpty()) {
                return fail(res, 201, "缺少参数" + key);
            }
        }
        String start = q.get("start").trim(), end = q.get("end").trim(), date = q.get("date");
        try {
            LocalDate.parse(date);
        } catch (Exception e) {
            return fail(res, 202, "日期格式错误：" + date);
        }
        boolean high = Boolean.parseBoolean(q.get("ishigh"));
        JsonArray list = new JsonArray();
        for (JsonElement e : StubServer.data("trains.json").getAsJsonArray("trains")) {
            JsonObject train = e.getAsJsonObject();
            String no = train.get("trainno").getAsString();
            if (high && "GDC".indexOf(no.charAt(0)) < 0) {
                continue;
            }
            JsonArray stops = train.getAsJsonArray("stops");
            int n = stops.size();
            int[] arrive = new int[n], depart = new int[n];
            int from = -1, to = -1;
            for (int i = 0; i < n; i++) {
                JsonArray stop = stops.get(i).getAsJsonArray();
                arrive[i] = i == 0 ? later(0, stop.get(2).getAsString()) : later(depart[i - 1], stop.get(1).getAsString());
                depart[i] = i == 0 || i == n - 1 ? arrive[i] : later(arrive[i], stop.get(2).getAsString());
                String station = stop.get(0).getAsString();
                if (from < 0 && i < n - 1 && matches(station, start)) {
                    from = i;
                } else if (from >= 0 && to < 0 && matches(station, end)) {
                    to = i;
                }
            }
            if (from < 0 || to < 0) {
                continue;
            }
            int cost = arrive[to] - depart[from];
            double part = (double) cost / (arrive[n - 1] - depart[0]);
            JsonObject item = new JsonObject();
            item.addProperty("trainno", no);
            item.addProperty("type", no.substring(0, 1));
            item.addProperty("departstation", stops.get(0).getAsJsonArray().get(0).getAsString());
            item.addProperty("terminalstation", stops.get(n - 1).getAsJsonArray().get(0).getAsString());
            item.addProperty("station", stops.get(from).getAsJsonArray().get(0).getAsString());
            item.addProperty("endstation", stops.get(to).getAsJsonArray().get(0).getAsString());
            item.addProperty("departuretime", stops.get(from).getAsJsonArray().get(2).getAsString());
            item.addProperty("arrivaltime", stops.get(to).getAsJsonArray().get(1).getAsString());
            item.addProperty("is_start", from == 0 ? "1" : "0");
            item.addProperty("is_end", to == n - 1 ? "1" : "0");
            item.addProperty("sequenceno", from + 1);
            item.addProperty("costtime", cost / 60 + "小时" + cost % 60 + "分");
            for (Entry<String, JsonElement> seat : train.getAsJsonObject("seats").entrySet()) {
                JsonObject s = seat.getValue().getAsJsonObject().deepCopy();
                double price = Math.round(s.get("price").getAsDouble() * part * 2) / 2.0;
                s.addProperty("price", String.valueOf(price));
                item.add(seat.getKey(), s);
            }
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("start", start);
        result.addProperty("end", end);
        result.addProperty("date", date);
        result.addProperty("ishigh", high);
        result.add("list", list);
        result.addProperty("updateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        res.addProperty("status", 200);
        res.addProperty("msg", "ok");
        res.add("result", result);
        return res;
    }

    private static JsonObject fail(JsonObject res, int status, String msg) {
        res.addProperty("status", status);
        res.addProperty("msg", msg);
        return res;
    }

    /** A station matches a name that contains it or is contained in it (北京 ~ 北京南). */
    private static boolean matches(String station, String name) {
        return station.contains(name) || name.contains(station);
    }

    /** Minutes since the first day's midnight of the time "HH:mm", at or after the minute given. */
    private static int later(int after, String hhmm) {
        String[] p = hhmm.split(":");
        int t = Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
        while (t < after) {
            t += 24 * 60;
        }
        return t;
    }
}
