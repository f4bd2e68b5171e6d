/*
 * Runs the stylist profile screen, showing the name and icon held in AppState.profile. Each edit
 * button opens an AlertController dialog whose confirm action rejects an empty field, stores the
 * input in a public field and then runs an action object built with this activity. Icon changes go
 * through the cropper: startCropImage opens it, onActivityResult uploads the cropped file through
 * the presenter with this activity as listener, and onSuccess or onFailure ends the request.
 * iconName is read by the image dialog and the upload, and written on success, so it tracks the
 * server's current icon.
 */
package ir.aldanix.Stylist.Activities.MainPages.Profile;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.theartofdev.edmodo.cropper.CropImage;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.annotations.FullScreen;
import app.network.api.ProgressRequestBody;
import app.profile.action.ChangePasswordAction;
import app.profile.action.DeleteImageDialogListener;
import app.profile.action.EditNameIdAction;
import app.profile.action.EditUserNameAction;
import app.profile.action.ProfilePresenter;
import app.profile.action.ProfileScreen;
import app.profile.action.ReloadProfileDialogListener;
import app.reservation.ImageKind;

import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.BottomSheets.BottomSheetShowIconImage;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.UploadImageProfile.UploadImageProfileModelParams;
import ir.aldanix.Stylist.R;

import java.io.File;

/**
 * Profile screen: shows the stylist's name and icon, and edits the name, the name id, the password
 * and the icon through ProfilePresenter. The values being sent are kept in nameStylist, nameId,
 * newPassword and iconName, which the presenter's callbacks and retry actions read back.
 */
@FullScreen
public class ProfileActivity extends BaseActivity implements ProfileScreen, ProgressRequestBody.ProgressListener {

    /**
     * Bound, and wired to onClick, by ProfileActivity_ViewBinding before initViews reads it.
     */
    @BindView(R.id.profile_imgProfileUser)
    public ImageView profile_imgProfileUser;

    @BindView(R.id.profile_txtNameStylist)
    public TextView profile_txtNameStylist;

    /**
     * Created in initViews, so it is null until then; onActivityResult depends on it being set.
     */
    public ProfilePresenter presenter;

    /**
     * Assigned only after the name dialog's input passes the empty check, just before
     * EditUserNameAction runs.
     */
    public String nameStylist;
    /**
     * Assigned only after the id dialog's input passes the empty check, just before
     * EditNameIdAction runs.
     */
    public String nameId;
    /**
     * Holds the salted hash from the password dialog, never the typed text.
     */
    public String newPassword;
    /**
     * The icon name currently on the server; "0" means no icon.
     */
    public String iconName;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @Override
    public void initViews() {
        presenter = new ProfilePresenter(this);
        // Seeded from AppState before the thumbnail load, so the first image matches the stored
        // profile.
        iconName = AppState.profile.getIconName();
        profile_txtNameStylist.setText(AppState.profile.getNameStylist());
        profile_txtNameStylist.setTypeface(AppUtils.getBoldFont());
        AppUtils.loadImageThumbnail(profile_imgProfileUser, ImageKind.iconName, iconName);
    }

    public void showMessage(String message) {
        showSnackbar(message);
    }

    public void showProgress(boolean show) {
        setProgressVisible(show);
    }

    @OnClick({R.id.profile_backToolbar, R.id.profile_imgProfileUser, R.id.profile_btnEditName,
            R.id.profile_btnEditNameId, R.id.profile_btnChangePassword})
    public void onClick(View view) {
        // Only the five ids bound in onClick's annotation reach here; any other id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.profile_backToolbar:
                onBackPressed();
                break;
            case R.id.profile_imgProfileUser:
                // The picking item always comes first and the cancel item last. The view and
                // delete items go between them only when an icon exists.
                AlertController imageAlert = new AlertController(this, "تصویر حساب کاربری", null);
                imageAlert.actions.add(imageAlert.new ActionItem("انتخاب تصویر جدید", AlertController.ActionStyle.regular, new ReloadProfileDialogListener(this)));
                // "0" is the no-icon value, so there is nothing to view or delete then.
                if (!iconName.equals("0")) {
                    imageAlert.actions.add(imageAlert.new ActionItem("مشاهده تصویر", AlertController.ActionStyle.regular, new AlertController.ActionListener() {
                        @Override
                        public void onAction(AlertController alertController) {
                            alertController.dismiss();
                            // showCustomerAccount stays false: the sheet shows the stylist's own icon.
                            new BottomSheetShowIconImage().showSheet(ProfileActivity.this);
                        }
                    }));
                    imageAlert.actions.add(imageAlert.new ActionItem("حذف تصویر", AlertController.ActionStyle.destructive, new DeleteImageDialogListener(this)));
                }
                // A null listener gives this item no action of its own here.
                imageAlert.actions.add(imageAlert.new ActionItem("بیخیال", AlertController.ActionStyle.regular, null));
                imageAlert.show();
                break;
            case R.id.profile_btnEditName:
                final AlertController nameAlert = new AlertController(this, "ویرایش نام", null);
                // Prefilled with the current name, so confirming unchanged text still sends an
                // edit.
                final EditText nameInput = nameAlert.addEditText("نام", AppState.profile.getNameStylist());
                nameAlert.actions.add(nameAlert.new ActionItem("ثبت", AlertController.ActionStyle.bold, new AlertController.ActionListener() {
                    @Override
                    public void onAction(AlertController alertController) {
                        // Only the exact empty string is rejected. Text of only spaces passes,
                        // since nothing is trimmed.
                        if (nameInput.getText().toString().equals("")) {
                            nameInput.setError("نام را وارد کنید");
                            // Returning before dismiss keeps the dialog open, so the error on the
                            // field stays visible.
                            return;
                        }
                        alertController.dismiss();
                        // Set before run so the action sees this value, not the previous edit.
                        nameStylist = nameInput.getText().toString();
                        new EditUserNameAction(ProfileActivity.this).run();
                    }
                }));
                nameAlert.actions.add(nameAlert.new ActionItem("بیخیال", AlertController.ActionStyle.destructive, null));
                nameAlert.show();
                break;
            case R.id.profile_btnEditNameId:
                final AlertController nameIdAlert = new AlertController(this, "ویرایش شناسه", null);
                // Prefilled from the profile's current id, as the name dialog is.
                final EditText nameIdInput = nameIdAlert.addEditText("شناسه", AppState.profile.getNameID());
                nameIdAlert.actions.add(nameIdAlert.new ActionItem("ثبت", AlertController.ActionStyle.bold, new AlertController.ActionListener() {
                    @Override
                    public void onAction(AlertController alertController) {
                        if (nameIdInput.getText().toString().equals("")) {
                            nameIdInput.setError("شناسه را وارد کنید");
                            return;
                        }
                        alertController.dismiss();
                        // Like nameStylist, stored only after validation and before the action
                        // runs.
                        nameId = nameIdInput.getText().toString();
                        new EditNameIdAction(ProfileActivity.this).run();
                    }
                }));
                nameIdAlert.actions.add(nameIdAlert.new ActionItem("بیخیال", AlertController.ActionStyle.destructive, null));
                nameIdAlert.show();
                break;
            case R.id.profile_btnChangePassword:
                final AlertController passwordAlert = new AlertController(this, "تغییر رمز عبور", null);
                // Passing null leaves the field blank, since the current password is never shown.
                final EditText passwordInput = passwordAlert.addEditText("رمز عبور جدید", null);
                // The password variation masks the typed characters in the field.
                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordAlert.actions.add(passwordAlert.new ActionItem("ثبت", AlertController.ActionStyle.bold, new AlertController.ActionListener() {
                    @Override
                    public void onAction(AlertController alertController) {
                        if (passwordInput.getText().toString().equals("")) {
                            passwordInput.setError("رمز عبور را وارد کنید");
                            return;
                        }
                        alertController.dismiss();
                        // Sent and stored in the same salted-hash form that the login sends.
                        newPassword = AppUtils.hashWithSalt(passwordInput.getText().toString());
                        new ChangePasswordAction(ProfileActivity.this).run();
                    }
                }));
                passwordAlert.actions.add(passwordAlert.new ActionItem("بیخیال", AlertController.ActionStyle.destructive, null));
                passwordAlert.show();
                break;
        }
    }

    /**
     * Opens the cropper; the cropped image comes back in onActivityResult and is uploaded.
     */
    public void startCropImage() {
        // Starts the crop screen for a result under CROP_IMAGE_ACTIVITY_REQUEST_CODE, which
        // onActivityResult matches.
        CropImage.activity().start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so results meant for the base class or its fragments are still
        // delivered.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop, or any other request code, skips the upload and leaves the progress
        // hidden.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // Takes the path of the result Uri as a local file. This works because the cropper's
            // output Uri points at a file path.
            File file = new File(result.getUri().getPath());
            // The presenter shows no progress for the upload; onSuccess or onFailure hides it.
            setProgressVisible(true);
            // Sends the current iconName with the stylist id; with no icon that value is "0".
            presenter.uploadProfileImage(new UploadImageProfileModelParams(AppState.profile.getStylist_id(), iconName), file, this);
        }
    }

    /**
     * The upload sends a plain file body, so no progress steps are reported.
     */
    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFailure(String error) {
        // Hides the progress shown in onActivityResult before the error appears.
        setProgressVisible(false);
        showSnackbar(error);
    }

    /**
     * Receives the icon name the server stored for the uploaded image.
     */
    @Override
    public void onSuccess(String newIconName) {
        // Updating both the field and AppState keeps the image dialog's "0" check and initViews on
        // later visits in step with the server.
        iconName = newIconName;
        AppState.profile.setIconName(newIconName);
        // Reloads the thumbnail from the new name, so the cropped image is shown only once the
        // server has confirmed it.
        AppUtils.loadImageThumbnail(profile_imgProfileUser, ImageKind.iconName, newIconName);
        setProgressVisible(false);
    }
}
