// Stand-in for the app's server (not to be had here): serves the RetrofitApiInterface paths on
// loopback from the data file stubs/server/content.json. Sign-in and billing are plain stand-ins:
// a number gets a one-time code, printed on this console, and the code gets a token; billing
// answers unpaid, and no path makes an account paid.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {
    public static final int PORT = 8765;
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject content;
    private final PrintStream console;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> codes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Numbers of the accounts that have paid; no path of this server adds to it. */
    public final Set<String> paid = ConcurrentHashMap.newKeySet();

    public StandInServer(int port, Path contentFile, PrintStream console) throws IOException {
        this.console = console;
        content = new JsonParser().parse(new String(Files.readAllBytes(contentFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path file = Paths.get(args.length > 0 ? args[0] : "stubs/server/content.json");
        new StandInServer(PORT, file, System.out).start();
        System.out.println("stand-in server on http://localhost:" + PORT + "/ serving " + file);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+", "").split("/");
        Map<String, String> form = form(exchange);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String account = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
        String route = String.join("/", path);
        JsonObject answer;
        if (path.length == 4 && (route.startsWith("tests/tests/") || route.startsWith("blog/posts/")
                || route.startsWith("gallery/albums/"))) {
            String list = path[0].equals("blog") ? "blog" + path[3] : path[0];
            answer = list(list, path[2], account);
        } else if (route.equals("auth/login")) {
            answer = login(form.getOrDefault("mobile", ""));
        } else if (route.equals("auth/otp/verify")) {
            answer = verify(form.getOrDefault("mobile", ""), form.getOrDefault("otp", ""));
        } else if (route.equals("payment/get/url") && account != null) {
            answer = result(1, null);
            answer.addProperty("results", "http://localhost:" + PORT + "/payment/pay?amount=" + form.get("amount"));
        } else if (route.equals("payment/receive/non/free/success") && account != null) {
            answer = paid.contains(account) ? result(1, null) : result(0, "پرداختی برای این حساب ثبت نشده است");
        } else if (route.equals("payment/pay")) {
            answer = result(0, "پرداخت در این نسخه انجام نمی شود");
        } else if (route.startsWith("payment/")) {
            send(exchange, 401, result(0, "ابتدا وارد حساب خود شوید"));
            return;
        } else {
            answer = null;
        }
        send(exchange, answer == null ? 404 : 200, answer == null ? result(0, "not found") : answer);
    }

    /**
     * The free path gives every item, the premium ones locked and empty; the all path gives every
     * item whole and open, to a signed-in account that has paid.
     */
    private JsonObject list(String name, String kind, String account) {
        JsonElement items = content.get(name);
        if (items == null || !(kind.equals("free") || kind.equals("all"))) {
            return null;
        }
        if (kind.equals("all") && account == null) {
            return result(0, "ابتدا وارد حساب خود شوید");
        }
        if (kind.equals("all") && !paid.contains(account)) {
            return result(0, "برای دریافت همه محتوا نسخه کامل را بخرید");
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : items.getAsJsonArray()) {
            JsonObject item = element.deepCopy().getAsJsonObject();
            if (kind.equals("all")) {
                item.addProperty("free", 1);
            } else if (item.get("free").getAsInt() == 0) {
                for (String part : new String[]{"questions", "images"}) {
                    if (item.has(part)) {
                        item.add(part, new JsonArray());
                    }
                }
                if (item.has("content")) {
                    item.addProperty("content", "");
                }
            }
            results.add(item);
        }
        JsonObject answer = result(1, null);
        answer.add("results", results);
        return answer;
    }

    private JsonObject login(String mobile) {
        if (mobile.isEmpty()) {
            return result(0, "شماره تلفن را وارد کنید");
        }
        int code = 1000 + random.nextInt(9000);
        codes.put(mobile, code);
        console.println("stand-in server: code for " + mobile + " is " + code);
        return result(1, "کد تایید برای شما پیامک شد");
    }

    private JsonObject verify(String mobile, String otp) {
        Integer code = codes.get(mobile);
        if (code == null || !String.valueOf(code).equals(otp)) {
            return result(0, "کد وارد شده اشتباه است");
        }
        codes.remove(mobile);
        String token = new BigInteger(130, random).toString(32);
        tokens.put(token, mobile);
        JsonObject answer = result(1, null);
        answer.addProperty("token", token);
        return answer;
    }

    private static JsonObject result(int success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        if (message != null) {
            answer.addProperty("message", message);
        }
        return answer;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
