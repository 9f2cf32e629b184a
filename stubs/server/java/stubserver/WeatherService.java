/*
 * Unlike a live weather service, each answer is built only from the fixed entries of weather.json.
 * The same city therefore always returns the same readings, and only the dates and hours are
 * rewritten to the current time.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the weather service (ApiUtil): geo/v2/city/lookup?location=NAME&adm=ADM gives the ids
 * of the cities of weather.json whose name (and adm, when given) match; v7/weather/now|3d|15d|24h,
 * v7/air/now and v7/indices/1d?type=LIST answer for one id. Days are dated from today, hours from
 * the next hour (+0800, as the app's pattern reads it); 3d is the first three days of the city's list.
 */
public class WeatherService {

    public static void register(HttpServer server) {
        StubServer.serve(server, "/geo/v2/city/lookup", WeatherService::answer);
        StubServer.serve(server, "/v7/", WeatherService::answer);
    }

    static JsonObject answer(String path, Map<String, String> q) throws IOException {
        JsonObject res = new JsonObject();
        String location = q.getOrDefault("location", "").trim();
        JsonArray cities = StubServer.data("weather.json").getAsJsonArray("cities");
        if (path.endsWith("/city/lookup")) {
            String adm = q.getOrDefault("adm", "").trim();
            JsonArray found = new JsonArray();
            for (JsonElement e : cities) {
                JsonObject c = e.getAsJsonObject();
                String name = c.get("name").getAsString(), cAdm = c.get("adm").getAsString();
                if (!location.isEmpty() && (name.startsWith(location) || location.startsWith(name))
                        && (adm.isEmpty() || cAdm.startsWith(adm) || adm.startsWith(cAdm))) {
                    JsonObject l = new JsonObject();
                    l.addProperty("name", name);
                    l.addProperty("id", c.get("id").getAsString());
                    l.addProperty("adm1", cAdm);
                    found.add(l);
                }
            }
            res.addProperty("code", found.size() > 0 ? "200" : "404");
            if (found.size() > 0) {
                res.add("location", found);
            }
            return res;
        }
        JsonObject city = null;
        for (JsonElement e : cities) {
            if (e.getAsJsonObject().get("id").getAsString().equals(location)) {
                city = e.getAsJsonObject();
            }
        }
        if (city == null) {
            res.addProperty("code", "404");
            return res;
        }
        res.addProperty("code", "200");
        LocalDate today = LocalDate.now();
        if (path.endsWith("/weather/now")) {
            res.add("now", city.get("now"));
        } else if (path.endsWith("/weather/3d") || path.endsWith("/weather/15d")) {
            int n = path.endsWith("/3d") ? 3 : 15;
            JsonArray days = new JsonArray();
            for (JsonElement e : city.getAsJsonArray("daily")) {
                if (days.size() < n) {
                    JsonObject d = e.getAsJsonObject().deepCopy();
                    d.addProperty("fxDate", today.plusDays(days.size()).toString());
                    days.add(d);
                }
            }
            res.add("daily", days);
        } else if (path.endsWith("/weather/24h")) {
            LocalDateTime hour = LocalDateTime.now(ZoneOffset.ofHours(8)).withMinute(0).withSecond(0).withNano(0);
            JsonArray hours = new JsonArray();
            for (JsonElement e : city.getAsJsonArray("hourly")) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                hour = hour.plusHours(1);
                h.addProperty("fxTime", hour.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")) + "+0800");
                hours.add(h);
            }
            res.add("hourly", hours);
        } else if (path.endsWith("/air/now")) {
            res.add("now", city.get("air"));
        } else if (path.endsWith("/indices/1d")) {
            List<String> types = Arrays.asList(q.getOrDefault("type", "").split(","));
            JsonArray list = new JsonArray();
            for (JsonElement e : city.getAsJsonArray("indices")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                if (types.contains(i.get("type").getAsString())) {
                    i.addProperty("date", today.toString());
                    list.add(i);
                }
            }
            res.add("daily", list);
        } else {
            res.addProperty("code", "404");
        }
        return res;
    }
}
