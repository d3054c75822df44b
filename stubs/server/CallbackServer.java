// Stand-in for the app's server (not to be had here): the reward callback endpoint on 127.0.0.1, checking the sign.
package server;

import com.example.linxin.SignUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallbackServer {
    public final List<JsonObject> received = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    public CallbackServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/mobile/CallbackNotify/KsShortVideoCallbackNotify", exchange -> {
            JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            received.add(body);
            String sign = SignUtils.sign(body.get("users_id").getAsString() + body.get("oaid").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("msg", sign.equals(body.get("sign").getAsString()) ? "Reward granted" : "Bad sign");
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }
}
