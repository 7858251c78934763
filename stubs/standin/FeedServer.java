// Stand-in for the app's info feed server (the real one can't be had here): answers every GET
// with one HTInfo element whose attribute 0 is the footer text and attribute 1 its link.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class FeedServer {
    private final HttpServer server;

    public FeedServer(int port, String text, String link) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<HTInfos><HTInfo text=\"" + escape(text)
                + "\" link=\"" + escape(link) + "\"/></HTInfos>\n").getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new FeedServer(Integer.parseInt(args[0]), args[1], args[2]);
    }
}
