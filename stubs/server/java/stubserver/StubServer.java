package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ticket and weather services the app calls: one local HTTP server answering
 * both from the data files beside it. The app reaches it through the "api.base.url" setting.
 */
public class StubServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        TicketService.register(server);
        WeatherService.register(server);
        server.start();
        return server;
    }

    /** The data file name beside this class, as JSON. */
    static JsonObject data(String name) throws IOException {
        try (InputStreamReader r = new InputStreamReader(
                StubServer.class.getResourceAsStream("/stubserver/" + name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }

    interface Answer {
        JsonObject answer(String path, Map<String, String> query) throws IOException;
    }

    /** Answers GET requests under path with the JSON that answer computes from the path and query. */
    static void serve(HttpServer server, String path, Answer answer) {
        server.createContext(path, ex -> {
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            byte[] body = new Gson().toJson(answer.answer(ex.getRequestURI().getPath(), q)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
    }
}
