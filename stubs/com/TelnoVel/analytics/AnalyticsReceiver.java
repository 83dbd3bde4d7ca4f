// Stand-in for Red Herring's analytics server (the receiver behind the app's fixed analytics URL):
// a small HTTP server on 127.0.0.1 that a run reaches as its HTTP proxy (http.proxyHost/http.proxyPort),
// records each posted session (form fields session_id and package) and answers "success".
package com.TelnoVel.analytics;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsReceiver {
    private final HttpServer server;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    private AnalyticsReceiver() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String sessionId = null, pack = null;
            for (String field : form.split("&")) {
                String[] pair = field.split("=", 2);
                String value = pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "";
                if (pair[0].equals("session_id")) sessionId = value;
                if (pair[0].equals("package")) pack = value;
            }
            if (sessionId != null && pack != null) sessions.put(sessionId, pack);
            byte[] answer = "success".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /** Starts a receiver on an ephemeral port of 127.0.0.1. */
    public static AnalyticsReceiver start() throws IOException {
        return new AnalyticsReceiver();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The sessions received so far: session_id to its package (the session's JSON). */
    public Map<String, String> getSessions() {
        return sessions;
    }

    public void stop() {
        server.stop(0);
    }
}
