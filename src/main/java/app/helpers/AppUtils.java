/*
 * Static helpers used across the app's screens: resource and font lookup, version info, store and
 * navigation intents, keyboard control, hashing, authenticated image loading, map-control styling
 * and device address reads. Many of them act through AppDelegate.currentActivity, so it must point
 * to a live activity before they are called. Image loads build a URL under mediaHost(), add auth
 * headers from SessionStore through an OkHttp interceptor, and go through one lazily built Picasso
 * instance, with a placeholder drawable on error. geocodeAddress reports back by posting a
 * MapMoveRunnable to AppDelegate.handler, the same route GeocodeRunnable uses for its own result.
 */
package app.helpers;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.reservation.HttpFetchTask;
import app.reservation.ImageKind;

import b.b.i.a.SessionStore;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.Login.LoginModelResponseData;
import ir.aldanix.Stylist.Models.GoogleApi.GoogleApiModelResponseRoot;
import ir.aldanix.Stylist.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class AppUtils {

    public static boolean isLoading = false;

    public static String lastSearchQuery;

    public static boolean isEnabled;

    /**
     * Searches the drawable resources of the current activity's package; Resources.getIdentifier
     * returns 0 when no drawable has that name, and that 0 is returned unchanged.
     */
    public static int getDrawableId(String name) {
        return AppDelegate.currentActivity.getResources().getIdentifier(name, "drawable", AppDelegate.currentActivity.getPackageName());
    }

    /**
     * Inserts separators by character position: " - " after the 4th character, and a space after
     * the 7th and after the 9th. "ABCDEFGHIJ" becomes "ABCD - EFG HI J". A 9-character input ends
     * with a trailing space, an empty input gives "", and null throws.
     */
    public static String formatSerial(String rawCode) {
        StringBuilder cleanString = new StringBuilder();
        int index=0;
        for (char c : rawCode.toCharArray()) {
            index++;
            cleanString.append("").append(c);
            if (index == 4) {
                cleanString.append(" - ");
            }
            if (index == 7) {
                cleanString.append(" ");
            }
            if (index == 9) {
                cleanString.append(" ");
            }
        }
        return cleanString.toString();
    }

    /**
     * Each font getter loads its asset again on every call; nothing here caches the Typeface.
     */
    public static Typeface getBoldFont() {
        return Typeface.createFromAsset(AppDelegate.currentActivity.getAssets(), "Font/IRAN Sans Bold.ttf");
    }

    public static Typeface getDigitalFont() {
        return Typeface.createFromAsset(AppDelegate.currentActivity.getAssets(), "Font/digital-7.ttf");
    }

    public static Typeface getContaniaFont() {
        return Typeface.createFromAsset(AppDelegate.currentActivity.getAssets(), "Font/contania.ttf");
    }

    public static Typeface getRegularFont() {
        return Typeface.createFromAsset(AppDelegate.currentActivity.getAssets(), "Font/IRAN Sans Regular.ttf");
    }

    /**
     * Reads versionName from this package's own PackageInfo; the result stays "" if the lookup
     * throws NameNotFoundException.
     */
    public static String getAppVersionName() {

        String versionName = "";
        try {
            PackageInfo pInfo = AppDelegate.currentActivity.getPackageManager().getPackageInfo(AppDelegate.currentActivity.getPackageName(), 0);
            versionName = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Same lookup as getAppVersionName, returning versionCode, or -1 when the lookup fails.
     */
    public static int getAppVersionCode() {
        try {
            PackageInfo pInfo = AppDelegate.currentActivity.getPackageManager().getPackageInfo(AppDelegate.currentActivity.getPackageName(), 0);
            return pInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Prefixes a zero only below 10: 7 gives "07", 12 stays "12".
     */
    public static String padTwoDigits(int value) {
        return (value < 10) ? "0" + value : "" + value;
    }

    /**
     * Any exception from startActivity, such as no activity for the package set on the intent,
     * yields false instead of propagating.
     */
    public static boolean openBazaar(String pname) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bazaar://details?id=" + pname));
            intent.setPackage("com.farsitel.bazaar");
            AppDelegate.currentActivity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) AppDelegate.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Saturation 0 renders the drawable in grayscale; the filter stays on the view until something
     * clears it, including for images set afterwards.
     */
    public static void makeGrayscale(ImageView view) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    // -------------- network connection ---------------
    public static boolean isNetworkConnected() {

        ConnectivityManager cm = (ConnectivityManager)
                AppDelegate.currentActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetworkInfo returns null, which counts as disconnected;
        // otherwise the active network's connected flag decides.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Returns the MD5 of the string's bytes in the platform default charset as 32 lowercase hex
     * characters, or "" if MD5 is unavailable.
     */
    public static final String md5(final String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(password.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops sign extension, so byte -1 prints as "ff" rather than
                // "ffffffff". The loop below then pads 0x0a to "0a" so every byte takes two
                // characters.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Appends a fixed suffix before hashing, so equal inputs always give equal hashes.
     */
    public static String hashWithSalt(String $pass) {
        return md5($pass + "SALT_PLACEHOLDER");
    }

    /**
     * The image host: the system property stylist.media.url (tests and local runs point it at the
     * stub server), else the app's own address.
     */
    private static String mediaHost() {
        // Callers append path segments directly, so a configured value must end in a slash, as the
        // default does.
        return System.getProperty("stylist.media.url", "https://media.example/");
    }

    private static Picasso sharedPicasso;

    /**
     * Lazy, synchronized initialisation. Only the client passed on the first call is wired into
     * the downloader. Clients from later calls, with their interceptors and captured credentials,
     * go unused.
     */
    private static synchronized Picasso getSharedPicasso(OkHttpClient client) {
        if (sharedPicasso == null) {
            Picasso.Builder picassoBuilder = new Picasso.Builder(AppDelegate.currentActivity.getApplicationContext());
            picassoBuilder.downloader(new OkHttp3Downloader(client));
            sharedPicasso = picassoBuilder.build();
        }
        return sharedPicasso;
    }

    /**
     * The URL uses the stylist id from AppState.profile, not the stylist argument. The method
     * picks a placeholder and a thumbnail size by kind, then loads through the shared Picasso.
     * When there is no image, it shows the placeholder instead.
     */
    public static void loadStylistImage(final ImageView view , final LoginModelResponseData stylist , final ImageKind kind , final String lastModified , final boolean thumb){
        String Path = mediaHost() + "image/stylist/"+ AppState.profile.getStylist_id()+"/";

        int placeHolder = AppDelegate.currentActivity.getResources().getIdentifier("no_image",
                "mipmap", AppDelegate.currentActivity.getPackageName());

        //when last modified is not set ,should use default png based on gender

        int sizeX = 0;
        int sizeY = 0;

        switch (kind) {
            case iconName:
                // Gender "1" and "2" select the two stylist icons; any other value falls to the
                // third drawable.
                if(AppState.profile.getGenderBarber().equals("1"))
                    placeHolder = AppUtils.getDrawableId("ic_icon_man_stylist");
                else if(AppState.profile.getGenderBarber().equals("2"))
                    placeHolder = AppUtils.getDrawableId("ic_icon_woman_stylist");
                else
                    placeHolder = AppUtils.getDrawableId("ic_gender_type_animal");

                // With lastModified "123", iconName ends in "image/stylist/<id>/123"; the other
                // kinds insert "images/" or "catalog/" before it.
                Path += lastModified;
                break;
            case imageBarber:
                Path += "images/" + lastModified;
                // Thumbnails resize to 440×300 here and 220×150 for catalogs; without thumb, the
                // full-size image loads.
                if(thumb) {
                    sizeX = 440;
                    sizeY = 300;
                }
                break;
            case imageCatalogs:
                Path += "catalog/" + lastModified;
                if(thumb) {
                    sizeX = 220;
                    sizeY = 150;
                }
                break;
        }


        // Null and "0" both mean no image exists; Path is not used on this branch.
        if (lastModified == null || lastModified.equals("0")) {

            final int finalPlaceHolder = placeHolder;
            // Requests the literal text "null" instead of a URL; the placeholder is set only if
            // that load reports an error.
            Picasso.with(AppDelegate.currentActivity).load("null").into(view, new Callback() {
                @Override
                public void onError() {
                    view.setImageResource(finalPlaceHolder);
                }

                @Override
                public void onSuccess() {
                }
            });
        } else {

            // The interceptor below reads user, pass and secret_key from this map on every request
            // it handles.
            HashMap<String, String> data = SessionStore.credentials();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            builder.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();


                    Request.Builder builder = originalRequest.newBuilder();
                    // authentication headers
                    builder.addHeader("Authorization", SessionStore.basicAuth(data.get("user"), data.get("pass")));
                    // addHeader appends while header replaces, so only Request-type and
                    // Content-type are certain to occur once.
                    builder.addHeader("Amuinq", data.get("secret_key"));
                    builder.header("Request-type", "login");
                    builder.header("Content-type", "application/json");

                    return chain.proceed(builder.build());
                }
            });
            final int finalPlaceHolder1 = placeHolder;

            OkHttpClient client = builder.build();
            if (thumb) {
                Picasso picasso = getSharedPicasso(client);

                RequestCreator requestCreator = picasso.load(Path);
                requestCreator.resize(sizeX , sizeY);
                requestCreator.into(view, new Callback() {
                    @Override
                    public void onError() {
                        // The gray filter is applied before the placeholder is set, so the
                        // placeholder also shows in gray.
                        makeGrayscale(view);
                        view.setImageResource(finalPlaceHolder1);
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            } else {

                Picasso picasso = getSharedPicasso(client);
                picasso
                        .load(Path)
                        .into(view, new Callback() {
                            @Override
                            public void onError() {
                                makeGrayscale(view);
                                view.setImageResource(finalPlaceHolder1);
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });

            }
        }
    }

    /**
     * Passes no stylist object and thumb false, so the image is never resized.
     */
    public static void loadImageThumbnail(final ImageView view, ImageKind kind, final String lastModified){
        loadStylistImage(view,null,kind,lastModified,false);
    }

    /**
     * Same flow as loadStylistImage, for a user. Gender "1" picks the man placeholder and any
     * other value the woman one. The URL ends in image/user/<userId>/<lastModified>.
     */
    public static void loadUserImage(final ImageView view,String userId,String gender ,String lastModified) {
        String Path = mediaHost() + "image/user/"+ userId +"/";

        int placeHolder ;


        if(gender.equals("1"))
            placeHolder = AppUtils.getDrawableId("ic_profile_user_man");
        else
            placeHolder = AppUtils.getDrawableId("ic_profile_user_woman");

        Path+=lastModified;

        if (lastModified == null || lastModified.equals("0")) {

            final int finalPlaceHolder = placeHolder;
            Picasso.with(AppDelegate.currentActivity).load("null").into(view, new ImageLoadCallback(view, finalPlaceHolder));
        } else {

            HashMap<String, String> data = SessionStore.credentials();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            builder.interceptors().add(new LoginInterceptor(data));

            OkHttpClient client = builder.build();
            final int finalPlaceHolder1 = placeHolder;

            Picasso picasso = getSharedPicasso(client);

            picasso.load(Path).into(view, new ImageResourceFallback(view, finalPlaceHolder1));

        }

    }

    /**
     * Names a photo from the current local time. The year comes as year % 100 unpadded; month
     * (Time.month counts from 0, hence + 1), day, hour, minute and second are padded to two
     * digits; then ".jpg" follows. Two calls within one second yield the same name.
     */
    public static String buildPhotoFileName() {
        Time time = new Time();
        time.setToNow();
        return time.year % 100 + padTwoDigits(time.month + 1) + padTwoDigits(time.monthDay) + padTwoDigits(time.hour)
                + padTwoDigits(time.minute) + padTwoDigits(time.second) + ".jpg";
    }


    /**
     * Suppresses lint's resource-type check, since plain integers are passed to findViewById.
     */
    @SuppressLint("ResourceType")
    public static void customizeMapButtons(SupportMapFragment mapFragment){

        // Proceeds only when the map view exists and holds a child with id 1. The views with ids 2
        // and 5 are looked up without a null check of their own.
        if (mapFragment.getView() != null && mapFragment.getView().findViewById(1) != null) {

            ImageView locationButton = (ImageView) ((View) mapFragment.getView().findViewById(2 ));

            RelativeLayout.LayoutParams rlp1 = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // Passing 0 removes the ALIGN_PARENT_TOP rule, so the bottom rule alone places the
            // button.
            rlp1.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

            DisplayMetrics metrics = new DisplayMetrics();
            AppDelegate.currentActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            // Margins scale with the screen: on 1080×1920 pixels the button sits 216 px from the
            // right and 320 px from the bottom.
            rlp1.setMargins(0,0,width/5,height/6);

            locationButton.setImageResource(R.mipmap.location);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                locationButton.setElevation(5);
            }
            locationButton.setPadding(0,0,0,0);
            View zoomContainer = mapFragment.getView().findViewById(1);
            zoomContainer.setBackground(AppDelegate.currentActivity.getResources().getDrawable(
                    R.drawable.background_corner_accent_border2dp_primary));
            RelativeLayout.LayoutParams rlp2 = (RelativeLayout.LayoutParams) zoomContainer.getLayoutParams();
            // On that screen, the zoom container gets a 540 px right margin and a 38 px bottom
            // margin (1920/50 truncated); the compass below gets 540 and 128.
            rlp2.setMargins(0,0,width/2,height/50);


            // Move the built in compass to the bottom of the Relative Layout
            ImageView compassImageView = (ImageView) ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent())
                    .findViewById(Integer.parseInt("5"));
            compassImageView.setImageResource(R.mipmap.compass);
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) compassImageView.getLayoutParams();
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rlp.setMargins(0,0,width/2,height/15);


        }
    }

    /**
     * Shows the view and, on Lollipop and later, plays a circular reveal from its center out to
     * its diagonal. On every API level it then sets GONE after duration ms. A 300×400 view reveals
     * from (150, 200) to radius 500; a view not yet laid out has size 0, giving radius 0.
     */
    public static void revealView(View view , int duration) {
        view.setVisibility(View.VISIBLE);

        int x = view.getWidth() / 2;
        int y = view.getHeight() / 2;

        int startRadius = 0;
        int endRadius = (int) Math.hypot(view.getWidth(), view.getHeight());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius);
            anim.setDuration(duration);
            anim.start();
        }

        AppDelegate.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
            }
        },duration);
    }

    /**
     * distanceTo yields meters, so dividing by 1000 gives kilometers: 2500 m returns 2.5. The
     * provider strings are only labels.
     */
    public static float distanceKm(double lat1 , double lon1 , double lat2 , double lon2){
        Location startPoint=new Location("point 1");
        startPoint.setLatitude(lat1);
        startPoint.setLongitude(lon1);

        Location endPoint=new Location("point 2");
        endPoint.setLatitude(lat2);
        endPoint.setLongitude(lon2);

        return (startPoint.distanceTo(endPoint)/1000);
    }
    /**
     * Clears the field when input starts with a space. It also clears it, and sets an error
     * message, when any three consecutive characters are equal. The scan runs from the end down to
     * index 2, so "abccc" is caught at its last c, and inputs shorter than 3 are never scanned.
     */
    public static void validateRepeatedChars(CharSequence input, EditText editText){

        //if first character is space
        if(input.length() > 0 && input.charAt(0)==' '){
            editText.setText("");
            return;
        }

        int i=input.length()-1;

        while (i>1) {
            //if this character repeats three times in a row
            if (input.charAt(i) == input.charAt(i - 1) )
                if(input.charAt(i) == input.charAt(i - 2) ) {
                    editText.setError("الکی تایپ نکن :( ");
                    editText.setText("");
                    return;
                }
            i--;
        }
    }

    /**
     * daddr sets the destination to lat,lng. Nothing here catches ActivityNotFoundException if the
     * named maps activity is absent.
     */
    public static void openMapsDirections(String lat , String lng){
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr=" + lat + "," + lng + ""));
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        AppDelegate.currentActivity.startActivity(intent);
    }

    /**
     * Waits on HttpFetchTask via get(), so the calling thread blocks until the response arrives.
     * The first result's location is posted through MapMoveRunnable. Any failure, including an
     * empty results list, posts LatLng(0, 0) instead.
     */
    public static void geocodeAddress(String address , GeocodeCallback callback){

        HttpFetchTask httpFetchTask = new HttpFetchTask();

        try {
            String result = httpFetchTask.execute("https://maps.googleapis.com/maps/api/geocode/json?address=" + URLEncoder.encode(address, "UTF-8") + "&sensor=false&key="+ AppDelegate.currentActivity.google_maps_key).get();
            GoogleApiModelResponseRoot responseRoot = new Gson().fromJson(result, GoogleApiModelResponseRoot.class);
            LatLng latLng = new LatLng(responseRoot.getResults().get(0).getGeometry().getLocation().getLat(), responseRoot.getResults().get(0).getGeometry().getLocation().getLng());
            // callback must be a GeocodeRunnable.WebGeocodeCallback. Any other type fails this
            // cast, is caught, and then fails the same cast again in the catch block.
            GeocodeRunnable.WebGeocodeCallback webCallback = (GeocodeRunnable.WebGeocodeCallback) callback;
            AppDelegate.handler.post(new MapMoveRunnable(webCallback, latLng));

        } catch (Exception e) {
            GeocodeRunnable.WebGeocodeCallback webCallback = (GeocodeRunnable.WebGeocodeCallback) callback;
            AppDelegate.handler.post(new MapMoveRunnable(webCallback, new LatLng(0, 0)));
            e.printStackTrace();
        }
    }

    /**
     * Without a launch intent for the package, it opens that package's store page. Otherwise it
     * sends the package's own URI through a chooser and drops any exception.
     */
    public static void openWaze(String lat , String lng){
        if (AppDelegate.currentActivity.getPackageManager().getLaunchIntentForPackage("com.waze") == null)
            openPlayStore("com.waze");
        else {
            String url = "waze://?ll=" + lat + ", " + lng + "&navigate=yes";
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            try {
                AppDelegate.currentActivity.startActivity(Intent.createChooser(intent, "Select an application"));
            } catch (Exception ex) {
                //err
            }
        }
    }

    /**
     * Looks for a com.android.vending activity that handles the market URI and starts it in a new
     * task. If none resolves, the same details page opens as an https URL.
     */
    public static void openPlayStore(String pname) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pname));
        PackageManager packageManager = AppDelegate.currentActivity.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        boolean validAppFound = false;
        for (ResolveInfo re : list) {
            String targetPackageName = re.activityInfo.applicationInfo.packageName;
            if (targetPackageName.equals("com.android.vending")) {
                ActivityInfo activityInfo = re.activityInfo;
                ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.setComponent(name);

                AppDelegate.currentActivity.startActivity(intent);

                validAppFound = true;
                break;
            }
        }
        if(!validAppFound) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pname));
            AppDelegate.currentActivity.startActivity(intent2);
        }
    }

    /**
     * With SHOW_FORCED, the call opens the keyboard when hidden and closes it when shown.
     */
    public static void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) AppDelegate.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Adds one action per useData entry, then a bold cancel action with no listener. callback must
     * be a TorvaNixActivity; the cast runs only when an action is tapped. If title equals the
     * literal compared below, the tapped text goes to onNumberSelected; otherwise it goes to
     * onOptionSelected.
     */
    public static void showChoiceDialog(final String title, final DialogCallback callback , final String... useData){
        AlertController alertController = new AlertController(AppDelegate.currentActivity , title , null);

        for (final String data:useData){
            alertController.addAction(data, AlertController.ActionStyle.regular, new AlertController.ActionListener() {
                @Override
                public void onAction (AlertController controller){
                    controller.dismiss();
                    TorvaNixActivity activity = (TorvaNixActivity) callback;
                    if ("انتخاب شماره".equals(title)) {
                        activity.onNumberSelected(data);
                    } else {
                        activity.onOptionSelected(data);
                    }
                }
            });
        }

        alertController.addAction("بیخیال", AlertController.ActionStyle.bold, null);
        alertController.cancelable = true;
        alertController.show();
    }

    /**
     * Turns Wi-Fi on, reads the wlan0 sysfs address file byte by byte into chars, and returns the
     * text as read. The finally block re-enables Wi-Fi only if the saved state was exactly
     * WIFI_STATE_ENABLED, so a transitional state before the call ends as disabled. Read errors
     * propagate after the restore.
     */
    public static String readWifiAddressFile(WifiManager wifiMan) throws Exception {
        int WifiState = wifiMan.getWifiState();
        wifiMan.setWifiEnabled(true);
        File macFile = new File("/sys/class/net/wlan0/address");
        try {
            FileInputStream fis = new FileInputStream(macFile);
            try {
                StringBuilder result = new StringBuilder();
                int i;
                while ((i = fis.read()) != -1) {
                    result.append((char) i);
                }
                String address = result.toString();
                return address;
            } finally {
                fis.close();
            }
        } finally {
            wifiMan.setWifiEnabled(WifiState == WifiManager.WIFI_STATE_ENABLED);
        }
    }

    /**
     * Formats wlan0's hardware address as uppercase hex pairs joined by colons, so bytes 0x0A and
     * 0xFF give "0A:FF". Returns null when the interface is absent or has no address, or when the
     * lookup throws.
     */
    public static String getWifiMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (intf.getName().equalsIgnoreCase("wlan0")) {
                    byte[] mac = intf.getHardwareAddress();
                    if (mac == null) {
                        return null;
                    }
                    StringBuilder buf = new StringBuilder();

                    for (byte aMac : mac) {
                        buf.append(String.format("%02X:", aMac));
                    }
                    // Drops the trailing colon; an empty address array skips this step and returns
                    // "".
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    return buf.toString();
                }
            }
        } catch (Exception ignored) { } // exceptions are ignored
        return null;
    }

}
