// Stand-in for the app's backend API: its messages, about, blocked-users and profile endpoints.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/** The API stand-in's endpoints and in-memory data for home screen, messages, terms, about, blocked users and profile. */
public class MainEndpoints {

    private final ApiServer server;
    /** Each stylist's messages (by stylist_id), oldest first, as the app's Messages keys: t title, f sender, m HTML text, d date, i image, s "0" unseen / "1" seen. */
    private final Map<String, JsonArray> messages = new HashMap<>();
    /** The about page that calroTroStylist serves (the about screen shows it as HTML). */
    public static final String ABOUT_HTML = "<h3>درباره زیباکده آرایشگر</h3>"
            + "<p>زیباکده آرایشگر برنامه مدیریت نوبت‌ها، صفحه آرایشگاه و حسابداری آرایشگران است.</p>";
    /** The about page's HTML that calroTroStylist answers; empty = not written yet (the app shows the error). */
    public volatile String aboutHtml = ABOUT_HTML;
    private int nextIcon = 1;

    MainEndpoints(ApiServer server) {
        this.server = server;
        server.endpoint("seenMessageStylist", this::seenMessages);
        server.endpoint("calroTroStylist", this::about);
        server.endpoint("listBlockUsers", this::listBlockUsers);
        server.endpoint("deletedBlockUsers", this::deleteBlockUser);
        server.endpoint("changePassword", this::changePassword);
        server.endpoint("editNameStylist", this::editName);
        server.endpoint("editNameID", this::editNameId);
        server.endpoint("deleteIcon", this::deleteIcon);
        server.endpoint("uploadIcon", this::uploadIcon);
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
        messages.clear();
        aboutHtml = ABOUT_HTML;
        nextIcon = 1;
    }

    /**
     * Sends the stylist a new, unseen message (date as "yyyy-MM-dd HH:mm:ss"); the next log-in
     * carries it in the profile's "message" field with the unseen count.
     */
    public JsonObject addMessage(ApiServer.Account account, String title, String from, String html, String date, String image) {
        synchronized (server) {
            JsonObject message = new JsonObject();
            message.addProperty("t", title);
            message.addProperty("f", from);
            message.addProperty("m", html);
            message.addProperty("d", date);
            message.addProperty("i", image);
            message.addProperty("s", "0");
            String stylistId = ApiServer.text(account.profile, "stylist_id");
            JsonArray list = messages.get(stylistId);
            if (list == null) messages.put(stylistId, list = new JsonArray());
            list.add(message);
            publishMessages(account);
            return message;
        }
    }

    /** Puts the stylist's messages and unseen count into the profile that the log-in answers. */
    private void publishMessages(ApiServer.Account account) {
        JsonArray list = messages.get(ApiServer.text(account.profile, "stylist_id"));
        if (list == null) list = new JsonArray();
        int unseen = 0;
        for (JsonElement message : list)
            if ("0".equals(ApiServer.text(message.getAsJsonObject(), "s"))) unseen++;
        account.profile.addProperty("message", list.toString());
        account.profile.addProperty("numberMessagesNotSeen", String.valueOf(unseen));
    }

    private static JsonObject status(String status, String message) {
        return ApiServer.reply(status, message, null);
    }

    private static JsonObject unknownStylist() {
        return status("404", "آرایشگاه یافت نشد");
    }

    /** Marks all the stylist's messages seen, as seenMessageStylist does. */
    public void seenAll(ApiServer.Account account) {
        synchronized (server) {
            JsonArray list = messages.get(ApiServer.text(account.profile, "stylist_id"));
            if (list != null)
                for (JsonElement message : list) message.getAsJsonObject().addProperty("s", "1");
            publishMessages(account);
        }
    }

    private JsonObject seenMessages(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return unknownStylist();
        seenAll(account);
        return status("200", "");
    }

    private JsonObject about(JsonObject body) {
        if (aboutHtml == null || aboutHtml.isEmpty()) return status("404", "متن درباره ما هنوز ثبت نشده است");
        JsonObject reply = status("200", "");
        reply.addProperty("result", aboutHtml);
        return reply;
    }

    /** The blocked customers, as users_id, nameUsers and iconName. */
    private JsonObject listBlockUsers(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return unknownStylist();
        JsonArray result = new JsonArray();
        for (JsonElement element : account.blockedUsers) {
            JsonObject user = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("users_id", ApiServer.text(user, "users_id"));
            row.addProperty("nameUsers", ApiServer.text(user, "nameUsers"));
            String icon = ApiServer.text(user, "iconName");
            row.addProperty("iconName", icon.isEmpty() ? "0" : icon);
            result.add(row);
        }
        return ApiServer.reply("200", "", result);
    }

    private JsonObject deleteBlockUser(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return unknownStylist();
        String usersId = ApiServer.text(body, "users_id");
        for (int i = 0; i < account.blockedUsers.size(); i++)
            if (ApiServer.text(account.blockedUsers.get(i).getAsJsonObject(), "users_id").equals(usersId)) {
                account.blockedUsers.remove(i);
                return status("200", "کاربر از لیست مسدودی خارج شد");
            }
        return status("404", "این کاربر مسدود نیست");
    }

    /** The app sends the new password already salted and hashed, as log-in sends it. */
    private JsonObject changePassword(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return unknownStylist();
        String password = ApiServer.text(body, "password");
        if (password.isEmpty()) return status("400", "رمز عبور را وارد کنید");
        account.passwordHash = password;
        return status("200", "رمز عبور تغییر کرد");
    }

    private JsonObject editName(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return unknownStylist();
        String name = ApiServer.text(body, "nameStylist").trim();
        if (name.isEmpty()) return status("400", "نام را وارد کنید");
        account.profile.addProperty("nameStylist", name);
        return status("200", "نام با موفقیت ویرایش شد");
    }

    /** The page id is the salon's public address, so two stylists cannot share one. */
    private JsonObject editNameId(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return unknownStylist();
        String nameId = ApiServer.text(body, "nameID").trim();
        if (nameId.isEmpty()) return status("400", "شناسه را وارد کنید");
        for (ApiServer.Account other : server.accounts.values())
            if (other != account && nameId.equalsIgnoreCase(ApiServer.text(other.profile, "nameID")))
                return status("409", "این شناسه قبلا ثبت شده است");
        account.profile.addProperty("nameID", nameId);
        return status("200", "شناسه با موفقیت ویرایش شد");
    }

    private JsonObject deleteIcon(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return unknownStylist();
        server.files.remove(ApiServer.text(account.profile, "iconName"));
        account.profile.addProperty("iconName", "0");
        return status("200", "تصویر حذف شد");
    }

    /**
     * Multipart: the file part uploaded_file, stylist_id, and iconName (the icon it replaces). The
     * file is kept in ApiServer.files under a new name, which the reply's result carries.
     */
    private JsonObject uploadIcon(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null) return unknownStylist();
        byte[] content = server.files.remove(ApiServer.text(body, "uploaded_file"));
        if (content == null || content.length == 0) return status("400", "تصویری ارسال نشد");
        String uploaded = ApiServer.text(body, "uploaded_file");
        int dot = uploaded.lastIndexOf('.');
        String name = "icon_" + ApiServer.text(account.profile, "stylist_id") + "_" + nextIcon++
                + (dot >= 0 ? uploaded.substring(dot) : ".jpg");
        server.files.remove(ApiServer.text(account.profile, "iconName"));
        server.files.put(name, content);
        account.profile.addProperty("iconName", name);
        JsonObject icon = new JsonObject();
        icon.addProperty("iconName", name);
        JsonArray result = new JsonArray();
        result.add(icon);
        return ApiServer.reply("200", "", result);
    }
}
