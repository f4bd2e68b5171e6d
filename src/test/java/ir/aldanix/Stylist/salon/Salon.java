package ir.aldanix.Stylist.salon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import apiserver.ApiServer;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.AppTestSupport;

import static ir.aldanix.Stylist.AppTestSupport.findText;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** A stylist with a salon page on the stub server, and screen helpers. */
final class Salon {

    static final String PASSWORD = "secret12";

    final ApiServer server;
    final ApiServer.Account account;
    final String id;
    ActivityController<TorvaNixActivity> pageController;
    TorvaNixActivity page;

    Salon() throws Exception {
        server = AppTestSupport.server();
        account = server.addAccount("09121234567", PASSWORD, "Sara", "1");
        id = ApiServer.text(account.profile, "stylist_id");
        set("nameBarber", "Salon Sara", "province", "تهران", "city", "شهریار", "address", "خیابان اول");
        TorvaNixActivity.needReload = false;
        ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix.ListEditPageActivity.pendingEditPage = null;
        allowNextClick();
    }

    /** Butterknife's static click debounce, reset as the main looper would after a frame. */
    static void allowNextClick() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The stylist's page fields on the server: name, value, ... */
    void set(String... fields) {
        for (int i = 0; i < fields.length; i += 2) account.profile.addProperty(fields[i], fields[i + 1]);
    }

    void catalog(String name, String price, String image) {
        server.salon.addCatalog(id, name, price, image);
    }

    void photo(String name) {
        server.salon.addImage(id, name);
    }

    void comment(String name, String rating, String text, String date) {
        server.salon.addComment(id, name, rating, text, date);
    }

    String get(String field) {
        return ApiServer.text(account.profile, field);
    }

    /** Logs in and opens the page as the drawer's item does; waits for it to load. */
    TorvaNixActivity openPage() {
        MainActivity main = AppTestSupport.startLoggedIn(account, PASSWORD);
        pageController = Robolectric.buildActivity(TorvaNixActivity.class, new Intent(main, TorvaNixActivity.class)).setup();
        page = pageController.get();
        waitFor(() -> page.pageData != null);
        return page;
    }

    /** Back to the page from a screen it opened; waits for its reload. */
    void backToReloadedPage() {
        Object before = page.pageData;
        comeBack(pageController);
        waitFor(() -> page.pageData != before);
    }

    /** The bottom sheet the page shows, once its dialog is up. */
    static <T extends android.support.v4.app.DialogFragment> T sheet(TorvaNixActivity page, Class<T> type) {
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()) != null);
        T sheet = type.cast(page.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
        waitFor(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        return sheet;
    }

    /** The screen that `from` started last, created. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** The screen is in front again after the one it opened closed. */
    static void comeBack(ActivityController<?> controller) {
        controller.pause().stop().restart().start().resume();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    static void waitForText(Activity activity, String text) {
        waitFor(() -> shows(activity, text));
    }

    /** The shown dialog's view, or null. */
    static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The shown dialog once it holds this view. */
    static View dialogWith(int id) {
        waitFor(() -> dialogView() != null && dialogView().findViewById(id) != null);
        return dialogView();
    }

    /** Clicks the text (an AlertController action) in the shown dialog. */
    static void clickInDialog(String text) {
        waitFor(() -> dialogView() != null && findText(dialogView(), text) != null);
        findText(dialogView(), text).performClick();
        idle();
    }

    /** Runs what the main looper has due. */
    static void idle() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the item with this title in the shown popup menu (a list in its own window). */
    static void clickMenuItem(String title) {
        View[] row = new View[1];
        waitFor(() -> (row[0] = menuRow(title)) != null);
        AbsListView list = (AbsListView) row[0].getParent();
        int position = list.getPositionForView(row[0]);
        list.performItemClick(row[0], position, list.getItemIdAtPosition(position));
        idle();
    }

    /** The row of a shown list (in any window) that holds this text, or null. */
    private static View menuRow(String title) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View view = findText(windows.getRootView(name), title);
            while (view != null && view.getParent() instanceof View) {
                if (view.getParent() instanceof AbsListView) return view;
                view = (View) view.getParent();
            }
        }
        return null;
    }

    /** The user picks an image in the cropper that `from` opened. */
    static void cropImage(Activity from, byte[] content) throws Exception {
        File file = File.createTempFile("crop", ".jpg");
        Files.write(file.toPath(), content);
        ShadowActivity shadow = Shadows.shadowOf(from);
        ShadowActivity.IntentForResult cropStart = shadow.getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropStart.intent).setup().get();
        Intent chooser = Shadows.shadowOf(cropper).getNextStartedActivity();
        Shadows.shadowOf(cropper).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadow.receiveResult(cropStart.intent, Shadows.shadowOf(cropper).getResultCode(), Shadows.shadowOf(cropper).getResultIntent());
    }

    /** Clicks the shown text, e.g. a snackbar's action. */
    static void findAndClick(Activity activity, String text) {
        waitForText(activity, text);
        findText(activity.getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** Items in the RecyclerView / ViewPager adapter. */
    static int count(View view) {
        if (view instanceof android.support.v7.widget.RecyclerView)
            return ((android.support.v7.widget.RecyclerView) view).getAdapter().getItemCount();
        return ((android.support.v4.view.ViewPager) view).getAdapter().getCount();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
