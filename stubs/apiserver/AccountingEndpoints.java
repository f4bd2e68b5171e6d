// Stand-in for the app's backend API: its accountancy record and help endpoints.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/** The API stand-in's endpoints and in-memory data for accounting records and help. */
public class AccountingEndpoints {

    /** What a stylist who has saved nothing yet reads back: no incomes, no costs. */
    public static final String EMPTY_RECORD = "{\"incomeList\":[],\"costList\":[]}";
    public static final String DEFAULT_HELP = "<h3>راهنمای حسابداری</h3>"
            + "<p>درآمدها و هزینه های خود را ثبت کنید تا سود هر ماه را ببینید.</p>";

    private final ApiServer server;
    /** Each stylist's accountancy record by stylist_id, kept as the JSON text the app sent. */
    private final Map<String, String> records = new HashMap<>();
    /** The help page helpAccountancy serves; null makes it answer that no help is available. */
    public volatile String helpHtml = DEFAULT_HELP;
    /** While true, these calls break off without an answer, as a connection lost on the way does. */
    public volatile boolean dropCalls;

    AccountingEndpoints(ApiServer server) {
        this.server = server;
        server.endpoint("getAccountancyStylist", this::getAccountancy);
        server.endpoint("updateAccountancyStylist", this::updateAccountancy);
        server.endpoint("helpAccountancy", this::help);
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
        records.clear();
        helpHtml = DEFAULT_HELP;
        dropCalls = false;
    }

    /** The record stored for this stylist (the empty one if none was saved). */
    public synchronized String record(String stylistId) {
        return records.getOrDefault(stylistId, EMPTY_RECORD);
    }

    /** Stores a record for this stylist, as updateAccountancyStylist does. */
    public synchronized void setRecord(String stylistId, String accountancy) {
        records.put(stylistId, accountancy);
    }

    /** The HTTP server closes the connection of a call whose handler throws. */
    private void connection() {
        if (dropCalls) throw new IllegalStateException("connection dropped");
    }

    private JsonObject getAccountancy(JsonObject body) {
        connection();
        String stylistId = ApiServer.text(body, "stylist_id");
        if (server.accountById(stylistId) == null)
            return ApiServer.reply("404", "آرایشگر یافت نشد", new JsonArray());
        JsonObject data = new JsonObject();
        data.addProperty("accountancy", record(stylistId));
        JsonArray result = new JsonArray();
        result.add(data);
        return ApiServer.reply("200", "", result);
    }

    private JsonObject updateAccountancy(JsonObject body) {
        connection();
        String stylistId = ApiServer.text(body, "stylist_id");
        String accountancy = ApiServer.text(body, "accountancy");
        if (server.accountById(stylistId) == null)
            return ApiServer.reply("404", "آرایشگر یافت نشد", null);
        if (accountancy.isEmpty())
            return ApiServer.reply("400", "اطلاعات حسابداری ارسال نشده است", null);
        setRecord(stylistId, accountancy);
        return ApiServer.reply("200", "", null);
    }

    private JsonObject help(JsonObject body) {
        connection();
        String html = helpHtml;
        if (html == null) return ApiServer.reply("404", "راهنمای حسابداری در دسترس نیست", null);
        JsonObject reply = ApiServer.reply("200", "", null);
        reply.addProperty("result", html);
        return reply;
    }
}
