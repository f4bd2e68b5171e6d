/*
 * Checks the profile screen, reached by tapping the home screen's profile icon, against the fake
 * API server. Each test opens the screen with `openProfile`, which also stores the account and the
 * main activity so that later asserts can read the server record and the refreshed home screen.
 * Edits go through `submit`, which runs the shared dialog flow of tapping a button, typing, then
 * confirming. Image changes go through `pickImage`, which drives the cropper activity and feeds
 * its result back to the profile screen. Each test then checks all three layers: the server
 * record, the shared `AppState`/`SessionStore` state and the visible views.
 */
package ir.aldanix.Stylist.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import apiserver.ApiServer;
import app.helpers.AppState;
import b.b.i.a.SessionStore;
import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;
import ir.aldanix.Stylist.AppTestSupport;
import ir.aldanix.Stylist.Activities.MainPages.Profile.ProfileActivity;
import ir.aldanix.Stylist.BottomSheets.BottomSheetShowIconImage;
import ir.aldanix.Stylist.R;

import static ir.aldanix.Stylist.AppTestSupport.bitmapWidth;
import static ir.aldanix.Stylist.AppTestSupport.follow;
import static ir.aldanix.Stylist.AppTestSupport.startLoggedIn;
import static ir.aldanix.Stylist.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The profile screen, opened from the home screen's icon: name, page id, password and image. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Home screen of the current test, set by `openProfile`. Tests return to it after finishing
     * the profile screen to check that its views refreshed.
     */
    private MainActivity main;
    /**
     * Server-side account of the current test, set by `openProfile`, so tests can read what the
     * server stored.
     */
    private ApiServer.Account account;

    private ProfileActivity openProfile(ApiServer.Account stylist) {
        account = stylist;
        main = startLoggedIn(stylist, Home.PASSWORD);
        // Opens the profile screen the way a user does, by tapping the icon container on the home
        // screen.
        return Home.open(main, main.findViewById(R.id.main_rootViewImageIcon), ProfileActivity.class);
    }

    /**
     * `button` is the id of the edit button that opens an input dialog. The typed value is sent
     * only when the dialog's submit label is pressed.
     */
    private static void submit(ProfileActivity profile, int button, String value) {
        Home.click(profile.findViewById(button));
        Home.typeInDialog(value);
        Home.clickInDialog("ثبت");
    }

    @Test
    public void editedNameIsSavedAndShowsOnTheHomeScreen() throws Exception {
        ProfileActivity profile = openProfile(Home.stylist(true));
        assertEquals("Sara", profile.profile_txtNameStylist.getText().toString());
        submit(profile, R.id.profile_btnEditName, "Nasrin");
        waitFor(() -> Home.shows(profile, "نام با موفقیت ویرایش شد"));
        assertEquals("Nasrin", ApiServer.text(account.profile, "nameStylist"));
        assertEquals("Nasrin", profile.profile_txtNameStylist.getText().toString());
        // Finishing the profile screen and returning to `main` resumes the home screen. That is
        // when it must show the new name.
        profile.finish();
        Home.returnTo(main);
        assertEquals("Nasrin", main.main_txtNameStylist.getText().toString());
    }

    @Test
    public void pageIdTakenByAnotherSalonIsRefusedAndAFreeOneSaved() throws Exception {
        ApiServer.Account stylist = Home.stylist(true);
        // A second salon already owns the page id `rose`, so the first submit must be refused.
        Home.server.addAccount("09350000000", "x", "Other", "1").profile.addProperty("nameID", "rose");
        ProfileActivity profile = openProfile(stylist);
        submit(profile, R.id.profile_btnEditNameId, "rose");
        waitFor(() -> Home.shows(profile, "این شناسه قبلا ثبت شده است"));
        // After the refusal the local profile keeps its empty page id. Only the accepted `lily`
        // reaches both the server and `AppState`.
        assertEquals("", AppState.profile.getNameID());
        submit(profile, R.id.profile_btnEditNameId, "lily");
        waitFor(() -> Home.shows(profile, "شناسه با موفقیت ویرایش شد"));
        assertEquals("lily", ApiServer.text(account.profile, "nameID"));
        assertEquals("lily", AppState.profile.getNameID());
    }

    @Test
    public void changedPasswordIsTheOneTheNextAutoLoginUses() throws Exception {
        ProfileActivity profile = openProfile(Home.stylist(true));
        submit(profile, R.id.profile_btnChangePassword, "newPass9");
        waitFor(() -> Home.shows(profile, "رمز عبور با موفقیت تغییر کرد"));
        // The server stores the hash of the new password, and the session preference `pass` holds
        // the same hash. `relaunch` then auto-logs in with that stored value, and reaching the
        // home screen with the name shown proves the new password works.
        assertEquals(ApiServer.hash("newPass9"), account.passwordHash);
        assertEquals(ApiServer.hash("newPass9"), SessionStore.preferences().getString("pass", null));
        MainActivity again = Home.relaunch();
        assertEquals("Sara", again.main_txtNameStylist.getText().toString());
    }

    /**
     * Tapping the profile image opens a dialog of image actions; `action` is the visible label to
     * press.
     */
    private static void tapImage(ProfileActivity profile, String action) {
        Home.click(profile.profile_imgProfileUser);
        Home.clickInDialog(action);
    }

    /** Taps "new image", picks this one in the cropper, and hands its result back to the profile. */
    private static void pickImage(ProfileActivity profile, Uri picked) {
        tapImage(profile, "انتخاب تصویر جدید");
        ShadowActivity shadow = Shadows.shadowOf(profile);
        // The crop request is taken without consuming it, so its result can later be routed back
        // to the profile through this same intent.
        Intent cropIntent = shadow.peekNextStartedActivityForResult().intent;
        CropImageActivity cropper = follow(profile, CropImageActivity.class);
        // The cropper starts an image picker itself. The chosen `Uri` is returned to it as that
        // picker's OK result.
        Intent picker = Shadows.shadowOf(cropper).getNextStartedActivity();
        Shadows.shadowOf(cropper).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // Forwards whatever result code and intent the cropper set, so the profile screen handles
        // a real crop result.
        shadow.receiveResult(cropIntent, Shadows.shadowOf(cropper).getResultCode(), Shadows.shadowOf(cropper).getResultIntent());
    }

    @Test
    public void galleryImageIsUploadedAndTheHomeIconsShowIt() throws Exception {
        ProfileActivity profile = openProfile(Home.stylist(true));
        // A 9×7 PNG, so the home icons later showing a bitmap 9 pixels wide proves they decoded
        // this upload.
        byte[] image = AppTestSupport.png(9, 7);
        Uri picked = Uri.parse("content://media/external/images/media/31");
        // Registers the bytes for the content `Uri`, so the app's content resolver can open the
        // picked image.
        Shadows.shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
        pickImage(profile, picked);
        // `"0"` is the icon name used when there is no image. Its change marks the completed
        // upload, and the new name is the key of the stored bytes.
        waitFor(() -> !"0".equals(profile.iconName));
        assertArrayEquals(image, Home.server.files.get(profile.iconName));
        profile.finish();
        Home.returnTo(main);
        waitFor(() -> bitmapWidth(main.main_imgProfileUser) == 9 && bitmapWidth(main.drawerIconView) == 9);
    }

    @Test
    public void aRefusedUploadShowsTheServersMessageAndKeepsTheOldImage() throws Exception {
        ProfileActivity profile = openProfile(Home.stylist(true));
        File file = File.createTempFile("face", ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        // Without accounts the server refuses the upload. The profile must keep the icon name
        // `"0"`.
        Home.server.accounts.clear();
        pickImage(profile, Uri.fromFile(file));
        waitFor(() -> Home.shows(profile, "آرایشگاه یافت نشد"));
        assertEquals("0", profile.iconName);
    }

    @Test
    public void croppedImageIsUploadedThenViewedThenDeletedBackToThePlaceholder() throws Exception {
        ProfileActivity profile = openProfile(Home.stylist(true));
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4};
        File file = File.createTempFile("face", ".jpg");
        Files.write(file.toPath(), image);
        pickImage(profile, Uri.fromFile(file));

        waitFor(() -> !"0".equals(profile.iconName));
        // The name the server stored must match the screen's `iconName` and `AppState`, and must
        // map to the exact uploaded bytes.
        String stored = ApiServer.text(account.profile, "iconName");
        assertEquals(stored, profile.iconName);
        assertEquals(stored, AppState.profile.getIconName());
        assertArrayEquals(image, Home.server.files.get(stored));

        tapImage(profile, "مشاهده تصویر");
        // The viewer sheet is looked up by its class's simple name, which serves as the fragment
        // tag it was shown under.
        BottomSheetShowIconImage sheet = (BottomSheetShowIconImage) profile.getSupportFragmentManager()
                .findFragmentByTag(BottomSheetShowIconImage.class.getSimpleName());
        assertEquals("تصویر حساب کاربری شما", sheet.bottomSheetShowIcon_titleNameStylist.getText().toString());
        sheet.dismiss();
        // Lets the dismissal finish before the next dialog is opened.
        Home.idle();

        tapImage(profile, "حذف تصویر");
        waitFor(() -> "0".equals(ApiServer.text(account.profile, "iconName")));
        waitFor(() -> "0".equals(profile.iconName));
        // Deleting clears the icon name on the server and also removes the stored file under the
        // old name.
        assertNull(Home.server.files.get(stored));
        // The image view falls back to the placeholder drawable resource.
        assertEquals(R.drawable.ic_icon_man_stylist,
                Shadows.shadowOf(profile.profile_imgProfileUser.getDrawable()).getCreatedFromResId());
        Home.click(profile.profile_imgProfileUser);
        // With no image, the action dialog no longer offers deletion but still offers picking a
        // new image.
        assertFalse(Home.dialogText().contains("حذف تصویر"));
        assertTrue(Home.dialogText().contains("انتخاب تصویر جدید"));
    }
}
