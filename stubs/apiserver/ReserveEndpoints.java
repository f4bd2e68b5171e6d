package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The API stand-in's endpoints and in-memory data for reservations, work plan, offline reserves and blocking customers. */
public class ReserveEndpoints {

    private final ApiServer server;
    /** Every reserve of every stylist, as the app's ReserveFromStylistModelResponseData fields. */
    public final JsonArray reserves = new JsonArray();
    private int nextReserveId = 1;

    ReserveEndpoints(ApiServer server) {
        this.server = server;
        server.endpoint("getReserveStylist", this::getReserves);
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
        while (reserves.size() > 0) reserves.remove(0);
        nextReserveId = 1;
    }

    /** A customer's request (or any reserve) for this stylist; date as "yyyy-MM-dd HH:mm:ss". */
    public synchronized JsonObject addReserve(String stylistId, String state, String dateTimeReserve, String nameUsers) {
        JsonObject reserve = new JsonObject();
        reserve.addProperty("reserve_id", String.valueOf(nextReserveId++));
        reserve.addProperty("users_id", String.valueOf(100 + nextReserveId));
        reserve.addProperty("stylist_id", stylistId);
        reserve.addProperty("dateTimeReserve", dateTimeReserve);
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
        reserve.addProperty("dateTimeRequest", dateTimeReserve);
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

    /** The stylist's reserves; a non-empty state or date (a prefix of dateTimeReserve) narrows them. */
    private JsonObject getReserves(JsonObject body) {
        String stylistId = ApiServer.text(body, "stylist_id");
        String state = ApiServer.text(body, "state");
        String date = ApiServer.text(body, "dateTimeReserve");
        JsonArray result = new JsonArray();
        for (JsonElement element : reserves) {
            JsonObject reserve = element.getAsJsonObject();
            if (!ApiServer.text(reserve, "stylist_id").equals(stylistId)) continue;
            if (!state.isEmpty() && !ApiServer.text(reserve, "state").equals(state)) continue;
            if (!ApiServer.text(reserve, "dateTimeReserve").startsWith(date)) continue;
            result.add(reserve.deepCopy());
        }
        return ApiServer.reply("200", "", result);
    }
}
