package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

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
}
