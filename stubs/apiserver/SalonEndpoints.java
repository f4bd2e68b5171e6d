// Stand-in for the app's backend API: its salon page, photo and catalog endpoints.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The API stand-in's endpoints and in-memory data for the salon page, its photos, catalog, comments and page edits.
 * The page's own fields (province, city, address, move, lat, lon, description, telegram, instagram, phones) live in
 * the account's profile beside the log-in fields, so the log-in reply and the page always agree; the photo list and
 * the customers' comments are kept here by stylist_id; uploaded files go to ApiServer.files under the name the page
 * refers to them by.
 */
public class SalonEndpoints {

    /** The page fields that editInfoStylist stores and infoStylistForStylist answers, with their value before any edit. */
    private static final String[][] PAGE_FIELDS = {
            {"nameStylist", ""}, {"nameBarber", ""}, {"genderBarber", "1"}, {"province", ""}, {"city", ""},
            {"address", ""}, {"move", "0"}, {"lat", "35.6892"}, {"lon", "51.3890"}, {"description", ""},
            {"openHour", "9"}, {"openMinute", "0"}, {"closeHour", "21"}, {"closeMinute", "0"},
            {"telegramId", ""}, {"telegramChannel", ""}, {"instagramPage", ""},
            {"phone1", ""}, {"phone2", ""}, {"phone3", ""}};

    private final ApiServer server;
    /** Each stylist's page photos, in page order, as {images_id, imageName}. */
    public final Map<String, JsonArray> images = new HashMap<>();
    /** Each stylist's customer comments, oldest first, as {n name, r rating, c text, d "yyyy-MM-dd HH:mm:ss"}. */
    public final Map<String, JsonArray> comments = new HashMap<>();
    private int nextImageId = 1;

    SalonEndpoints(ApiServer server) {
        this.server = server;
        server.endpoint("infoStylistForStylist", this::pageInfo);
        server.endpoint("changeActiveStylist", this::changeActive);
        server.endpoint("editInfoStylist", this::editPage);
        server.endpoint("uploadImages", this::uploadImages);
        server.endpoint("positionImages", this::positionImages);
        server.endpoint("deleteImages", this::deleteImages);
        server.endpoint("insertCatalog", this::insertCatalog);
        server.endpoint("editCatalog", this::editCatalog);
        server.endpoint("deleteCatalog", this::deleteCatalog);
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
        images.clear();
        comments.clear();
        nextImageId = 1;
    }

    /** A photo already on the stylist's page (as an earlier upload left it); its file is stored under imageName. */
    public synchronized void addImage(String stylistId, String imageName) {
        JsonObject image = new JsonObject();
        image.addProperty("images_id", String.valueOf(nextImageId++));
        image.addProperty("imageName", imageName);
        images.computeIfAbsent(stylistId, id -> new JsonArray()).add(image);
        server.files.put(imageName, imageName.getBytes());
    }

    /** A customer's comment on the stylist's page (customers write them in their own app). */
    public synchronized void addComment(String stylistId, String name, String rating, String text, String date) {
        JsonObject comment = new JsonObject();
        comment.addProperty("n", name);
        comment.addProperty("r", rating);
        comment.addProperty("c", text);
        comment.addProperty("d", date);
        comments.computeIfAbsent(stylistId, id -> new JsonArray()).add(comment);
    }

    /** A catalog item already on the page, appended to the list the log-in reply and the page carry. */
    public synchronized void addCatalog(String stylistId, String name, String price, String imageName) {
        JsonObject profile = server.accountById(stylistId).profile;
        JsonArray list = catalogList(ApiServer.text(profile, "catalogsAndUrls"));
        JsonObject item = new JsonObject();
        item.addProperty("n", name);
        item.addProperty("p", price);
        item.addProperty("in", imageName);
        item.addProperty("pe", imageName.equals("0") ? "0" : "1");
        list.add(item);
        storeCatalog(profile, list);
        if (!imageName.equals("0")) server.files.put(imageName, imageName.getBytes());
    }

    /** The catalog items of a stored catalogsAndUrls text ({"catalogsAndUrls":[...]}); none for any other text. */
    public static JsonArray catalogList(String catalogsAndUrls) {
        try {
            JsonElement root = JsonParser.parseString(catalogsAndUrls);
            if (root.isJsonObject() && root.getAsJsonObject().has("catalogsAndUrls"))
                return root.getAsJsonObject().getAsJsonArray("catalogsAndUrls");
        } catch (RuntimeException ignored) {
            // not JSON: no items
        }
        return new JsonArray();
    }

    private JsonObject pageInfo(JsonObject body) {
        String stylistId = ApiServer.text(body, "stylist_id");
        ApiServer.Account account = server.accountById(stylistId);
        if (account == null) return ApiServer.reply("404", "آرایشگاه پیدا نشد", new JsonArray());
        JsonObject profile = account.profile;
        JsonObject page = new JsonObject();
        page.addProperty("stylist_id", stylistId);
        for (String[] field : PAGE_FIELDS)
            page.addProperty(field[0], profile.has(field[0]) ? ApiServer.text(profile, field[0]) : field[1]);

        JsonArray pageComments = comments.getOrDefault(stylistId, new JsonArray());
        float sum = 0;
        for (JsonElement comment : pageComments) sum += Float.parseFloat(ApiServer.text(comment.getAsJsonObject(), "r"));
        int count = pageComments.size();
        String rate = String.format(Locale.US, "%.1f", count == 0 ? 0f : sum / count);
        page.addProperty("countUserRate", String.valueOf(count));
        page.addProperty("sumUserRate", String.format(Locale.US, "%.0f", sum));
        page.addProperty("rate", rate);
        page.addProperty("titleRate", count == 0 ? "هنوز امتیازی ثبت نشده" : "<b>" + rate + "</b> از " + count + " نظر");
        // Newest first, as the page lists them.
        JsonArray newestFirst = new JsonArray();
        for (int i = count - 1; i >= 0; i--) newestFirst.add(pageComments.get(i));
        page.addProperty("comments", newestFirst.toString());

        JsonArray pageImages = images.getOrDefault(stylistId, new JsonArray());
        JsonObject imagesRoot = new JsonObject();
        imagesRoot.add("imageUrlsData", pageImages);
        page.addProperty("imagesAndUrls", imagesRoot.toString());
        StringBuilder names = new StringBuilder();
        for (JsonElement image : pageImages)
            names.append(names.length() == 0 ? "" : ",").append(ApiServer.text(image.getAsJsonObject(), "imageName"));
        page.addProperty("imagesName", names.toString());
        page.addProperty("catalogsAndUrls", profile.has("catalogsAndUrls") ? ApiServer.text(profile, "catalogsAndUrls") : "");

        JsonArray result = new JsonArray();
        result.add(page);
        return ApiServer.reply("200", "", result);
    }

    private JsonObject changeActive(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return ApiServer.reply("404", "آرایشگاه پیدا نشد", null);
        account.profile.addProperty("active", ApiServer.text(body, "active"));
        return ApiServer.reply("200", "", null);
    }

    /** Stores every page field the request carries. */
    private JsonObject editPage(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return ApiServer.reply("404", "آرایشگاه پیدا نشد", null);
        for (String[] field : PAGE_FIELDS)
            if (body.has(field[0]) && !body.get(field[0]).isJsonNull())
                account.profile.addProperty(field[0], ApiServer.text(body, field[0]));
        return ApiServer.reply("200", "", null);
    }

    /** The photo list of an imagesAndUrls text: {"imageUrlsData":[...]} or a bare array. */
    private static JsonArray imageList(String imagesAndUrls) {
        JsonElement parsed = JsonParser.parseString(imagesAndUrls);
        if (parsed.isJsonArray()) return parsed.getAsJsonArray();
        JsonElement list = parsed.getAsJsonObject().get("imageUrlsData");
        return list == null || list.isJsonNull() ? new JsonArray() : list.getAsJsonArray();
    }

    /** Multipart: the file (uploaded_file) is stored under imageName and added to the page's photos. */
    private JsonObject uploadImages(JsonObject body) {
        String stylistId = ApiServer.text(body, "stylist_id");
        if (server.accountById(stylistId) == null) return ApiServer.reply("404", "آرایشگاه پیدا نشد", null);
        String imageName = ApiServer.text(body, "imageName");
        byte[] file = server.files.remove(ApiServer.text(body, "uploaded_file"));
        if (file == null) return ApiServer.reply("400", "فایلی دریافت نشد", null);
        server.files.put(imageName, file);
        JsonArray list = images.computeIfAbsent(stylistId, id -> new JsonArray());
        JsonObject image = new JsonObject();
        image.addProperty("images_id", String.valueOf(nextImageId++));
        image.addProperty("imageName", imageName);
        list.add(image);
        return ApiServer.reply("200", "", null);
    }

    /** The page's photos in the order the request gives. */
    private JsonObject positionImages(JsonObject body) {
        String stylistId = ApiServer.text(body, "stylist_id");
        if (server.accountById(stylistId) == null) return ApiServer.reply("404", "آرایشگاه پیدا نشد", null);
        images.put(stylistId, imageList(ApiServer.text(body, "imagesAndUrls")));
        return ApiServer.reply("200", "", null);
    }

    /** The request carries the photos that remain; the deleted one's file goes. */
    private JsonObject deleteImages(JsonObject body) {
        String stylistId = ApiServer.text(body, "stylist_id");
        if (server.accountById(stylistId) == null) return ApiServer.reply("404", "آرایشگاه پیدا نشد", null);
        images.put(stylistId, imageList(ApiServer.text(body, "imagesAndUrls")));
        server.files.remove(ApiServer.text(body, "imageName"));
        return ApiServer.reply("200", "", null);
    }

    /** Multipart: the whole catalog list as the app now has it, and the new item's image file if one was picked. */
    private JsonObject insertCatalog(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return ApiServer.reply("404", "آرایشگاه پیدا نشد", null);
        String imageName = ApiServer.text(body, "imageName");
        storeUploadedFile(body, imageName);
        storeCatalog(account.profile, catalogList(ApiServer.text(body, "catalogsAndUrls")));
        return catalogReply(imageName);
    }

    /**
     * Multipart: the whole catalog list with the edited item; typeEditImageCatalog "1" brings a new image file in
     * place of oldImageName, "0" removes the old image, "2" keeps it.
     */
    private JsonObject editCatalog(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return ApiServer.reply("404", "آرایشگاه پیدا نشد", null);
        String imageName = ApiServer.text(body, "imageName");
        String type = ApiServer.text(body, "typeEditImageCatalog");
        if (type.equals("1")) {
            if (!storeUploadedFile(body, imageName)) return ApiServer.reply("400", "فایلی دریافت نشد", null);
            server.files.remove(ApiServer.text(body, "oldImageName"));
        } else if (type.equals("0")) {
            server.files.remove(ApiServer.text(body, "oldImageName"));
        }
        storeCatalog(account.profile, catalogList(ApiServer.text(body, "catalogsAndUrls")));
        return catalogReply(imageName);
    }

    /** The catalog list without the deleted item; its image file goes. */
    private JsonObject deleteCatalog(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return ApiServer.reply("404", "آرایشگاه پیدا نشد", null);
        storeCatalog(account.profile, catalogList(ApiServer.text(body, "catalogsAndUrls")));
        server.files.remove(ApiServer.text(body, "imageName"));
        return ApiServer.reply("200", "", null);
    }

    /** Stores the list the app sends with its items numbered 1..n, as the app's temporary id of a new item (size + 1) expects. */
    private static void storeCatalog(JsonObject profile, JsonArray list) {
        for (int i = 0; i < list.size(); i++) list.get(i).getAsJsonObject().addProperty("i", String.valueOf(i + 1));
        JsonObject root = new JsonObject();
        root.add("catalogsAndUrls", list);
        profile.addProperty("catalogsAndUrls", root.toString());
    }

    /** Moves the request's uploaded_file (stored under its own file name) to imageName; false without one. */
    private boolean storeUploadedFile(JsonObject body, String imageName) {
        if (!body.has("uploaded_file")) return false;
        byte[] file = server.files.remove(ApiServer.text(body, "uploaded_file"));
        if (file == null) return false;
        server.files.put(imageName, file);
        return true;
    }

    private static JsonObject catalogReply(String imageName) {
        JsonObject image = new JsonObject();
        image.addProperty("imageName", imageName);
        JsonArray result = new JsonArray();
        result.add(image);
        return ApiServer.reply("200", "", result);
    }
}
