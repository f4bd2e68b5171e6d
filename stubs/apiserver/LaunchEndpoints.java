// Stand-in for the app's backend API: its sign-up, SMS code, password and province/city endpoints.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/** The API stand-in's endpoints and in-memory data for sign-up, SMS code, forgotten password, complete sign-up, provinces and cities. */
public class LaunchEndpoints {

    /** The terms of use that termsStylist serves (sign-up step 6 and the law screen show them as HTML). */
    public static final String TERMS_HTML = "<h3>قوانین و مقررات زیباکده آرایشگر</h3>"
            + "<p>۱. اطلاعات آرایشگاه (نام، آدرس و موقعیت روی نقشه) باید درست و به‌روز باشد.</p>"
            + "<p>۲. آرایشگر موظف است به درخواست‌های رزرو در زمان مناسب پاسخ دهد.</p>"
            + "<p>۳. در صورت ثبت اطلاعات نادرست، حساب کاربری به حالت تعلیق درمی‌آید.</p>";

    /** The province/city lists that getAllProvinceAndCity serves: {province_id, provinceName, city names...}. */
    private static final String[][] PLACES = {
            {"1", "تهران", "تهران", "شهریار", "ورامین"},
            {"2", "اصفهان", "اصفهان", "کاشان", "نجف آباد"},
            {"3", "فارس", "شیراز", "مرودشت"},
            {"4", "خراسان رضوی", "مشهد", "نیشابور"},
    };

    private final ApiServer server;
    private final Random random = new Random();
    /** The last SMS the server sent to each mobile: a sign-up code or a new password (4 digits). */
    public final Map<String, String> sms = new LinkedHashMap<>();
    /** Sign-ups waiting for their SMS code: mobile -> name given with verifyStylist. */
    private final Map<String, String> pendingNames = new LinkedHashMap<>();
    /** The terms text termsStylist answers; a test may change it. */
    public String terms = TERMS_HTML;

    LaunchEndpoints(ApiServer server) {
        this.server = server;
        server.endpoint("verifyStylist", this::verifyStylist);
        server.endpoint("checkVerifyStylist", this::checkVerifyStylist);
        server.endpoint("forgetPassword", this::forgetPassword);
        server.endpoint("completeInfoAfterSingUpStylist", this::completeInfo);
        server.endpoint("getAllProvinceAndCity", this::provincesAndCities);
        server.endpoint("termsStylist", this::terms);
    }

    /** Forgets this part's data, as a fresh server has none. */
    void reset() {
        sms.clear();
        pendingNames.clear();
        terms = TERMS_HTML;
    }

    /** The code in the last SMS sent to this mobile, or null when none was sent. */
    public String lastSms(String mobile) {
        synchronized (server) {
            return sms.get(mobile);
        }
    }

    private String newCode() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    /** Sends a sign-up code by SMS to a mobile that has no finished account yet. */
    private JsonObject verifyStylist(JsonObject body) {
        String mobile = ApiServer.text(body, "mobile");
        if (!mobile.matches("09\\d{9}"))
            return ApiServer.reply("400", "شماره موبایل صحیح نیست", null);
        ApiServer.Account account = server.accounts.get(mobile);
        if (account != null && "1".equals(ApiServer.text(account.profile, "completeInfo")))
            return ApiServer.reply("409", "با این شماره قبلا ثبت نام شده است، وارد حساب خود شوید", null);
        sms.put(mobile, newCode());
        pendingNames.put(mobile, ApiServer.text(body, "nameStylist"));
        return ApiServer.reply("200", "کد تایید برای شما پیامک شد", null);
    }

    /** Checks the hashed SMS code; the code becomes the password of the new (not yet completed) account. */
    private JsonObject checkVerifyStylist(JsonObject body) {
        String mobile = ApiServer.text(body, "mobile");
        String code = sms.get(mobile);
        if (!pendingNames.containsKey(mobile) || code == null)
            return ApiServer.reply("404", "ابتدا کد تایید را دریافت کنید", new JsonArray());
        if (!ApiServer.hash(code).equals(ApiServer.text(body, "password")))
            return ApiServer.reply("401", "کد تایید اشتباه است", new JsonArray());
        String name = ApiServer.text(body, "nameStylist");
        ApiServer.Account account = server.accounts.get(mobile);
        if (account == null) {
            account = server.addAccount(mobile, code, name, "0");
        } else {
            account.passwordHash = ApiServer.hash(code);
            account.profile.addProperty("nameStylist", name);
        }
        account.pid = ApiServer.text(body, "pid");
        pendingNames.remove(mobile);
        JsonObject data = new JsonObject();
        data.addProperty("stylist_id", ApiServer.text(account.profile, "stylist_id"));
        JsonArray result = new JsonArray();
        result.add(data);
        return ApiServer.reply("200", "", result);
    }

    /** Gives the account a new 4-digit password and sends it by SMS. */
    private JsonObject forgetPassword(JsonObject body) {
        String mobile = ApiServer.text(body, "mobile");
        ApiServer.Account account = server.accounts.get(mobile);
        if (account == null)
            return ApiServer.reply("404", "حساب کاربری با این شماره موبایل پیدا نشد", null);
        String password = newCode();
        account.passwordHash = ApiServer.hash(password);
        sms.put(mobile, password);
        return ApiServer.reply("200", "رمز عبور جدید برای شما پیامک شد", null);
    }

    /** Stores the sign-up steps' values in the stylist's profile and marks it complete. */
    private JsonObject completeInfo(JsonObject body) {
        ApiServer.Account account = server.accountById(ApiServer.text(body, "stylist_id"));
        if (account == null)
            return ApiServer.reply("404", "حساب کاربری پیدا نشد", null);
        for (String key : body.keySet())
            if (!key.equals("stylist_id")) account.profile.addProperty(key, ApiServer.text(body, key));
        account.profile.addProperty("completeInfo", "1");
        return ApiServer.reply("200", "", null);
    }

    private JsonObject provincesAndCities(JsonObject body) {
        JsonArray provinces = new JsonArray();
        JsonArray cities = new JsonArray();
        int cityId = 1;
        for (String[] place : PLACES) {
            JsonObject province = new JsonObject();
            province.addProperty("province_id", place[0]);
            province.addProperty("provinceName", place[1]);
            provinces.add(province);
            for (int i = 2; i < place.length; i++) {
                JsonObject city = new JsonObject();
                city.addProperty("province_id", place[0]);
                city.addProperty("city_id", String.valueOf(cityId++));
                city.addProperty("cityName", place[i]);
                cities.add(city);
            }
        }
        JsonObject data = new JsonObject();
        data.add("province", provinces);
        data.add("city", cities);
        JsonArray result = new JsonArray();
        result.add(data);
        return ApiServer.reply("200", "", result);
    }

    private JsonObject terms(JsonObject body) {
        JsonObject reply = ApiServer.reply("200", "", null);
        reply.addProperty("result", terms);
        return reply;
    }
}
