/*
 * Stand-in for the two outside services the app calls by absolute address, written for this
 * project; the app reaches them here when its outside_url setting names this server:
 *
 *   POST /BackstageManagement?op=<op>  the version service: the same ops, records and envelope as
 *                          /CR18G (QueryFrontVersion answers the FrontVersion records); a stored
 *                          file path (a string "files/<name>") is answered as its address here
 *   GET  /AI/organizational/getUserCodeCRSD?mobile=...  the bidding system's sign-on, no envelope:
 *                          {"state":1} for a mobile of its JytbAccount records, else state 0 with
 *                          the message to show
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Outside {
    private final StandInServer server;
    private final Gson gson = new Gson();

    Outside(StandInServer server) {
        this.server = server;
    }

    void handleOp(HttpExchange exchange) throws IOException {
        String op = StandInServer.param(exchange.getRequestURI().getRawQuery(), "op");
        String text = new String(StandInServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        JsonObject request = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        JsonElement answer;
        try {
            synchronized (server) {
                answer = server.answer(op, request, exchange.getRemoteAddress().getAddress().getHostAddress()).deepCopy();
            }
        } catch (RuntimeException e) {
            answer = StandInServer.refuse(1, "请求失败：" + e.getMessage());
        }
        send(exchange, withAddresses(answer));
    }

    void handleSignOn(HttpExchange exchange) throws IOException {
        String mobile = StandInServer.param(exchange.getRequestURI().getRawQuery(), "mobile");
        JsonObject answer = new JsonObject();
        answer.addProperty("state", 0);
        answer.addProperty("message", "该手机号未开通经营投标系统");
        synchronized (server) {
            for (JsonElement account : server.records("JytbAccount")) {
                if (account.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                    answer.addProperty("state", 1);
                    answer.addProperty("message", "");
                }
            }
        }
        send(exchange, answer);
    }

    /** The answer with each string "files/<name>" in it as the address this server serves it at. */
    private JsonElement withAddresses(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                field.setValue(withAddresses(field.getValue()));
            }
        } else if (element.isJsonArray()) {
            for (int i = 0; i < element.getAsJsonArray().size(); i++) {
                element.getAsJsonArray().set(i, withAddresses(element.getAsJsonArray().get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("files/")) {
            return new JsonPrimitive(server.baseUrl() + element.getAsString());
        }
        return element;
    }

    private void send(HttpExchange exchange, JsonElement answer) throws IOException {
        StandInServer.send(exchange, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }
}
