package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the app's server, which can't be had here: answers a page of the tickets (from {"token": [ticket,
 * …]}) of the token in the form field "data", of its payStatus if given, with their count; else a non-zero code.
 * Usage: MyActivitysServer PORT TICKETS.json
 */
public class MyActivitysServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Serving http://127.0.0.1:" + server.getAddress().getPort() + "/timeKnowledge/");
    }

    public static HttpServer start(int port, String ticketsFile) throws IOException {
        JsonObject tickets = JsonParser.parseString(Files.readString(Paths.get(ticketsFile))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/timeKnowledge/discoverca/myKnowledgeOffline", exchange -> {
            String data = null;
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("data=")) {
                    data = URLDecoder.decode(field.substring(5), StandardCharsets.UTF_8);
                }
            }
            byte[] body = data == null ? new byte[0] : answer(tickets, JsonParser.parseString(data).getAsJsonObject())
                    .toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(data == null ? 400 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static JsonObject answer(JsonObject tickets, JsonObject request) {
        JsonElement token = request.getAsJsonObject("comm").get("token");
        JsonObject answer = new JsonObject();
        if (token == null || token.isJsonNull() || !tickets.has(token.getAsString())) {
            answer.addProperty("code", 401);
            answer.addProperty("msg", "登录已失效，请重新登录");
            return answer;
        }
        String status = request.has("status") ? request.get("status").getAsString() : "";
        JsonArray matched = new JsonArray();
        for (JsonElement ticket : tickets.getAsJsonArray(token.getAsString())) {
            if (status.isEmpty() || status.equals(ticket.getAsJsonObject().get("payStatus").getAsString())) {
                matched.add(ticket);
            }
        }
        JsonObject page = request.getAsJsonObject("page");
        int size = page.get("pageSize").getAsInt();
        int from = Math.max(page.get("pageNumber").getAsInt() - 1, 0) * size;
        JsonObject data = new JsonObject();
        data.addProperty("total", matched.size());
        data.add("list", new JsonArray());
        for (int i = from; i < Math.min(from + size, matched.size()); i++) {
            data.getAsJsonArray("list").add(matched.get(i));
        }
        answer.addProperty("code", 0);
        answer.addProperty("msg", "成功");
        answer.add("data", data);
        return answer;
    }
}
