// Stand-in for the app's backend API: its reservation, offline reserve and blocking endpoints.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/** The API stand-in's endpoints and in-memory data for reservations, work plan, offline reserves and blocking customers. */
public class ReserveEndpoints {

    /** States a stylist may give a customer's new request (10): accepted, rejected. */
    private static final List<String> ANSWERS = Arrays.asList("20", "30");
    /** A customer's request still waiting (10) or rejected (30): in the inbox, not in the schedule. */
    private static final List<String> UNANSWERED_OR_REJECTED = Arrays.asList("10", "30");
    /** States an accepted request (20) may move to: done, cancelled by the stylist, not done. */
    private static final List<String> ACCEPTED_OUTCOMES = Arrays.asList("50", "60", "80", "81", "90", "91");
    /** States an offline reserve the stylist entered (120) may move to. */
    private static final List<String> OFFLINE_OUTCOMES = Arrays.asList("150", "160", "190", "191");

    private final ApiServer server;
    /** Every reserve of every stylist, as the app's ReserveFromStylistModelResponseData fields. */
    public final JsonArray reserves = new JsonArray();
    /** Charged from the stylist's credit when a customer's request is accepted (0: free). */
    public long commission;
    private int nextReserveId = 1;

    ReserveEndpoints(ApiServer server) {
        this.server = server;
        server.endpoint("getReserveStylist", this::getReserves);
        server.endpoint("changeStateReserveStylist", this::changeState);
        server.endpoint("insertBlockUsers", this::blockUser);
        server.endpoint("newReserveInsertSelfStylist", this::insertSelf);
        server.endpoint("newReserveInsertSelfStylistMove", this::insertSelf);
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
        while (reserves.size() > 0) reserves.remove(0);
        nextReserveId = 1;
        commission = 0;
    }

    /**
     * A customer's request (or any reserve) for this stylist; date as "yyyy-MM-dd HH:mm:ss". A new
     * request (state "10") counts in the stylist's countNewReserve until the inbox is read.
     */
    public JsonObject addReserve(String stylistId, String state, String dateTimeReserve, String nameUsers) {
        synchronized (server) {
            JsonObject reserve = newReserve(stylistId, state, dateTimeReserve, nameUsers);
            reserve.addProperty("users_id", String.valueOf(100 + nextReserveId));
            ApiServer.Account account = server.accountById(stylistId);
            if (state.equals("10") && account != null)
                account.profile.addProperty("countNewReserve",
                        String.valueOf(Integer.parseInt(ApiServer.text(account.profile, "countNewReserve")) + 1));
            return reserve;
        }
    }

    /** The stored reserve with this id, or null. */
    public JsonObject reserve(String reserveId) {
        synchronized (server) {
            for (JsonElement element : reserves)
                if (ApiServer.text(element.getAsJsonObject(), "reserve_id").equals(reserveId)) return element.getAsJsonObject();
            return null;
        }
    }

    private JsonObject newReserve(String stylistId, String state, String dateTimeReserve, String nameUsers) {
        JsonObject reserve = new JsonObject();
        reserve.addProperty("reserve_id", String.valueOf(nextReserveId++));
        reserve.addProperty("users_id", "0");
        reserve.addProperty("stylist_id", stylistId);
        reserve.addProperty("dateTimeReserve", normalize(dateTimeReserve));
        reserve.addProperty("genderUsers", "1");
        reserve.addProperty("genderBarber", "1");
        reserve.addProperty("move", "0");
        reserve.addProperty("state", state);
        reserve.addProperty("statusPayment", "0");
        reserve.addProperty("paymentUsers", "0");
        reserve.addProperty("descriptionRequestUsers", "");
        reserve.addProperty("selectedCatalog", "[]");
        reserve.addProperty("nameUsers", nameUsers);
        reserve.addProperty("mobileUsers", "09120000000");
        reserve.addProperty("dateTimeRequest", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        reserve.addProperty("descriptionCancellationBarber", "");
        reserve.addProperty("descriptionCancellationUsers", "");
        reserve.addProperty("iconNameUsers", "");
        reserve.addProperty("descriptionRequestStylist", "");
        reserve.addProperty("addressUsers", "");
        reserve.addProperty("lastLatUsers", "");
        reserve.addProperty("lastLonUsers", "");
        reserves.add(reserve);
        return reserve;
    }

    /** "2025-3-7 9:5:00" -> "2025-03-07 09:05:00", as a date-time column stores it. */
    private static String normalize(String dateTime) {
        String[] parts = dateTime.trim().split("[- :]");
        int[] n = new int[6];
        for (int k = 0; k < parts.length && k < 6; k++) n[k] = Integer.parseInt(parts[k]);
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", n[0], n[1], n[2], n[3], n[4], n[5]);
    }

    /**
     * The stylist's reserves in time order (a day's slots in the order they happen); a non-empty state or date (a prefix of
     * dateTimeReserve) narrows them. With no state, waiting (10) and rejected (30) requests are left out: they are no slots. Reading the new requests (state "10") clears the new-request count.
     */
    private JsonObject getReserves(JsonObject body) {
        String stylistId = ApiServer.text(body, "stylist_id");
        String state = ApiServer.text(body, "state");
        String date = ApiServer.text(body, "dateTimeReserve");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : reserves) {
            JsonObject reserve = element.getAsJsonObject();
            if (!ApiServer.text(reserve, "stylist_id").equals(stylistId)) continue;
            String reserveState = ApiServer.text(reserve, "state");
            if (state.isEmpty() ? UNANSWERED_OR_REJECTED.contains(reserveState) : !reserveState.equals(state)) continue;
            if (!ApiServer.text(reserve, "dateTimeReserve").startsWith(date)) continue;
            found.add(reserve);
        }
        found.sort(Comparator.comparing((JsonObject r) -> ApiServer.text(r, "dateTimeReserve"))
                .thenComparing(r -> Integer.parseInt(ApiServer.text(r, "reserve_id"))));
        JsonArray result = new JsonArray();
        for (JsonObject reserve : found) result.add(reserve.deepCopy());
        ApiServer.Account account = server.accountById(stylistId);
        if (state.equals("10") && account != null) account.profile.addProperty("countNewReserve", "0");
        return ApiServer.reply("200", "", result);
    }

    /**
     * Moves a reserve to a new state when its current state allows it, keeps the stylist's message or
     * reason, charges the commission on accepting, and answers the stylist's credit as result.
     */
    private JsonObject changeState(JsonObject body) {
        JsonObject reserve = reserve(ApiServer.text(body, "reserve_id"));
        if (reserve == null) return ApiServer.reply("404", "نوبت پیدا نشد", null);
        String from = ApiServer.text(reserve, "state");
        String to = ApiServer.text(body, "state");
        boolean allowed = from.equals("10") ? ANSWERS.contains(to)
                : from.equals("20") ? ACCEPTED_OUTCOMES.contains(to)
                : from.equals("120") && OFFLINE_OUTCOMES.contains(to);
        if (!allowed) return ApiServer.reply("409", "وضعیت این نوبت قبلا تغییر کرده است", null);
        ApiServer.Account account = server.accountById(ApiServer.text(reserve, "stylist_id"));
        if (account == null) return ApiServer.reply("404", "آرایشگر پیدا نشد", null);
        long credit = Long.parseLong(ApiServer.text(account.profile, "credit"));
        if (to.equals("20")) {
            if (credit < commission) return ApiServer.reply("402", "اعتبار شما برای پذیرفتن درخواست کافی نیست", null);
            credit -= commission;
            account.profile.addProperty("credit", String.valueOf(credit));
        }
        reserve.addProperty("state", to);
        if (!ApiServer.text(body, "descriptionRequestStylist").isEmpty())
            reserve.addProperty("descriptionRequestStylist", ApiServer.text(body, "descriptionRequestStylist"));
        if (!ApiServer.text(body, "descriptionCancellationBarber").isEmpty())
            reserve.addProperty("descriptionCancellationBarber", ApiServer.text(body, "descriptionCancellationBarber"));
        String message = to.equals("20") ? "درخواست مشتری پذیرفته شد"
                : to.equals("30") ? "درخواست مشتری رد شد"
                : to.endsWith("50") ? "نوبت انجام شد"
                : to.endsWith("60") ? "نوبت لغو شد" : "نوبت انجام نشده ثبت شد";
        JsonObject reply = ApiServer.reply("200", message, null);
        reply.addProperty("result", String.valueOf(credit));
        return reply;
    }

    /** Adds the customer to the stylist's blocked users (shared with the blocked-users screen). */
    private JsonObject blockUser(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        String userId = ApiServer.text(body, "users_id");
        if (account == null) return ApiServer.reply("404", "آرایشگر پیدا نشد", null);
        for (JsonElement blocked : account.blockedUsers)
            if (ApiServer.text(blocked.getAsJsonObject(), "users_id").equals(userId))
                return ApiServer.reply("409", "این کاربر قبلا مسدود شده است", null);
        JsonObject user = null;
        for (JsonElement element : reserves)
            if (ApiServer.text(element.getAsJsonObject(), "users_id").equals(userId)) user = element.getAsJsonObject();
        if (user == null) return ApiServer.reply("404", "کاربر پیدا نشد", null);
        JsonObject blocked = new JsonObject();
        blocked.addProperty("users_id", userId);
        blocked.addProperty("nameUsers", ApiServer.text(user, "nameUsers"));
        blocked.addProperty("iconName", ApiServer.text(user, "iconNameUsers"));
        account.blockedUsers.add(blocked);
        return ApiServer.reply("200", "کاربر مسدود شد", null);
    }

    /** A reserve the stylist enters for a customer who did not use the app (state "120"); the Move path adds the place. */
    private JsonObject insertSelf(JsonObject body) {
        String stylistId = ApiServer.text(body, "stylist_id");
        if (server.accountById(stylistId) == null) return ApiServer.reply("404", "آرایشگر پیدا نشد", null);
        JsonObject reserve = newReserve(stylistId, "120", ApiServer.text(body, "dateTimeReserve"), ApiServer.text(body, "nameUsers"));
        for (String field : new String[]{"move", "mobileUsers", "genderBarber", "descriptionRequestStylist",
                "lastLatUsers", "lastLonUsers", "addressUsers"})
            if (body.has(field)) reserve.addProperty(field, ApiServer.text(body, field));
        return ApiServer.reply("200", "نوبت ثبت شد", null);
    }
}
