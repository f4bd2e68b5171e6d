// Stand-in for the app's backend API (stylist-api.example) and its image hosts, which cannot be reached here.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's backend API, which cannot be reached here: a small HTTP server on this
 * machine that answers POST {base}/api/{path} with JSON bodies shaped as the app's model classes
 * say (status "200" as a string on success), keeping its data in memory. It also serves the stored
 * files (icons, photos, catalog, customers' and message images) at the app's image paths.
 * Start it with `java apiserver.ApiServer [port]`; the app is pointed at it through the system
 * property stylist.api.url (ApiClient reads it; the app's own URL stays the default).
 */
public class ApiServer {

    /** Same salting as the app's AppUtils.hashWithSalt, so a password set here matches a log-in. */
    public static final String SALT = "SALT_PLACEHOLDER";

    /** One stylist account: its log-in hash and its profile, sent back as the log-in result. */
    public static class Account {
        public String mobile;
        public String passwordHash;
        public String pid;
        /** The last log-in request, with the device values it carried. */
        public JsonObject lastLogin;
        public final JsonObject profile = new JsonObject();
        /** Customers this stylist blocked (reservations add them; the blocked-users screen lists and removes them). */
        public final JsonArray blockedUsers = new JsonArray();
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Version codes lastVersionOs answers: forceUpdate blocks older apps, lastUpdate notifies them. */
    public volatile int forceUpdate = 0;
    public volatile int lastUpdate = 0;
    /** Files uploaded in multipart requests, by file name (see Multipart). */
    public final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    /** While false, every path answers 404 Not Found, as a host without this API does. */
    public volatile boolean available = true;

    private final Map<String, Function<JsonObject, JsonObject>> endpoints = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;
    private int nextStylistId = 1;

    /** Each part of the app has its endpoints and data in its own class. */
    public final LaunchEndpoints launch = new LaunchEndpoints(this);
    public final MainEndpoints main = new MainEndpoints(this);
    public final AccountingEndpoints accounting = new AccountingEndpoints(this);
    public final WalletTicketEndpoints walletTickets = new WalletTicketEndpoints(this);
    public final ReserveEndpoints reserves = new ReserveEndpoints(this);
    public final SalonEndpoints salon = new SalonEndpoints(this);

    public ApiServer() {
        endpoint("lastVersionOs", this::lastVersion);
        endpoint("loginStylist", this::login);
        endpoint("deletePid", this::deletePid);
    }

    /** Registers the handler of POST {base}/api/{path}; it runs holding the server's lock. */
    public void endpoint(String path, Function<JsonObject, JsonObject> handler) {
        endpoints.put(path, handler);
    }

    /** The account whose profile has this stylist_id, or null. */
    public Account accountById(String stylistId) {
        for (Account account : accounts.values())
            if (text(account.profile, "stylist_id").equals(stylistId)) return account;
        return null;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 2) server.addAccount(args[1], args[2], "Stylist", "1");
        System.out.println("API stand-in listening at " + server.baseUrl());
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public synchronized ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        http.createContext("/dargah/", walletTickets::payment);
        http.createContext("/image/", this::serveFile);
        http.createContext("/images/", this::serveFile);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String baseUrl() {
        return mediaUrl() + "api/";
    }

    /** The image host's address here: GET image/stylist/{id}/..., image/user/{id}/... (system property stylist.media.url). */
    public String mediaUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The message images' host here: GET images/{name} (system property stylist.images.url). */
    public String imagesUrl() {
        return mediaUrl() + "images/";
    }

    /** Forgets every account and version setting, as a fresh server has none. */
    public synchronized void reset() {
        accounts.clear();
        files.clear();
        forceUpdate = 0;
        lastUpdate = 0;
        available = true;
        launch.reset();
        main.reset();
        accounting.reset();
        walletTickets.reset();
        reserves.reset();
        salon.reset();
    }

    /** Adds a stylist who logs in with this mobile and password; completeInfo "1" = sign-up done. */
    public synchronized Account addAccount(String mobile, String password, String name, String completeInfo) {
        Account account = new Account();
        account.mobile = mobile;
        account.passwordHash = hash(password);
        JsonObject p = account.profile;
        p.addProperty("stylist_id", String.valueOf(nextStylistId++));
        p.addProperty("nameStylist", name);
        p.addProperty("nameID", "");
        p.addProperty("nameBarber", name);
        p.addProperty("genderBarber", "1");
        p.addProperty("completeInfo", completeInfo);
        p.addProperty("openHour", "9");
        p.addProperty("openMinute", "0");
        p.addProperty("closeHour", "21");
        p.addProperty("closeMinute", "0");
        p.addProperty("iconName", "0");
        p.addProperty("active", "1");
        p.addProperty("authority", "1");
        p.addProperty("credit", "0");
        p.addProperty("message", "[]");
        p.addProperty("numberMessagesNotSeen", "0");
        p.addProperty("countNewReserve", "0");
        p.addProperty("showCreditStylist", "1");
        p.addProperty("showDargahStylist", "1");
        p.addProperty("catalogsAndUrls", "[]");
        p.addProperty("imageSlideUrl", "");
        accounts.put(mobile, account);
        return account;
    }

    public static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((password + SALT).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Function<JsonObject, JsonObject> endpoint = endpoints.get(path);
        int code = 200;
        String body;
        if (!available || !"POST".equals(exchange.getRequestMethod()) || endpoint == null) {
            code = 404;
            body = "{\"status\":\"404\",\"message\":\"Not Found\"}";
        } else {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonElement request = Multipart.isMultipart(type)
                    ? Multipart.parse(type, exchange.getRequestBody(), files)
                    : JsonParser.parseString(read(exchange.getRequestBody()));
            synchronized (this) {
                body = gson.toJson(endpoint.apply(request.isJsonObject() ? request.getAsJsonObject() : new JsonObject()));
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Answers a GET with the stored file named by the path's last part, or 404 for an unknown name. */
    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] file = available && "GET".equals(exchange.getRequestMethod()) ? files.get(path.substring(path.lastIndexOf('/') + 1)) : null;
        exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (file != null) out.write(file);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static JsonObject reply(String status, String message, JsonArray result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        if (result != null) reply.add("result", result);
        return reply;
    }

    private JsonObject lastVersion(JsonObject body) {
        JsonObject version = new JsonObject();
        version.addProperty("forceUpdate", String.valueOf(forceUpdate));
        version.addProperty("lastUpdate", String.valueOf(lastUpdate));
        JsonArray result = new JsonArray();
        result.add(version);
        return reply("200", "", result);
    }

    private JsonObject login(JsonObject body) {
        Account account = accounts.get(text(body, "mobile"));
        if (account == null || !account.passwordHash.equals(text(body, "password")))
            return reply("401", "شماره موبایل یا رمز عبور اشتباه است", new JsonArray());
        account.pid = text(body, "pid");
        account.lastLogin = body;
        JsonArray result = new JsonArray();
        result.add(account.profile.deepCopy());
        return reply("200", "", result);
    }

    private JsonObject deletePid(JsonObject body) {
        String pid = text(body, "pid");
        for (Account account : accounts.values())
            if (pid.equals(account.pid)) account.pid = null;
        return reply("200", "", null);
    }
}
