/*
 * Edits one catalog entry of the stylist's profile: its name, price and image. initViews fills the
 * form from intent extras. The add-image button either opens the crop screen directly or first
 * offers change or delete. Send writes the edited values into the matching entry of
 * AppState.profile's catalog list and passes the serialized list and any cropped file to
 * EditCatalogPresenter, which reports back through onProgress, onSuccess and onFailure. The string
 * flags imageStatus and photoExisting are shared between the crop result, the delete action and
 * send: "1" means a freshly cropped image, "0" means removed, and imageStatus "2" keeps the
 * existing imageName.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.EditCatalog;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.b.i.a.SessionStore;

import butterknife.BindView;
import butterknife.OnClick;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.catalog.edit.presenter.EditCatalogPresenter;
import app.catalog.edit.presenter.EditCatalogView;
import app.helpers.AppState;
import app.helpers.AppUtils;
import app.network.api.ProgressRequestBody;
import app.reservation.ImageKind;
import app.helpers.annotations.FullScreen;

import ir.aldanix.Stylist.Activities.AldaNixPage.TorvaNix.TorvaNixActivity;
import ir.aldanix.Stylist.BaseActivity;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.catalog.CatalogModelData;
import ir.aldanix.Stylist.Models.catalog.CatalogModelRoot;
import ir.aldanix.Stylist.Models.catalog.CatalogUploadModelParams;
import ir.aldanix.Stylist.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

@FullScreen(setFullScreenPrgView = true)
public class EditCatalogActivity extends BaseActivity implements TextWatcher, EditCatalogView, ProgressRequestBody.ProgressListener {

    /**
     * Used to reset the upload progress bar to zero after a failure.
     */
    public final static int DEFAULT_FLAG = 0;
    @BindView(R.id.editCatalog_ViewUpload)
    public View editCatalog_ViewUpload;
    @BindView(R.id.editCatalogs_SendEdit)
    public View editCatalogs_SendEdit;
    @BindView(R.id.editCatalogs_prgSendEdit)
    public ProgressBar editCatalogs_prgSendEdit;
    @BindView(R.id.editCatalogs_imgCatalog)
    public ImageView editCatalogs_imgCatalog;
    @BindView(R.id.editCatalogs_addImageCatalog)
    public TextView editCatalogs_addImageCatalog;
    @BindView(R.id.editCatalogs_edtPrice)
    public EditText editCatalogs_edtPrice;
    @BindView(R.id.editCatalogs_edtModelNameCatalog)
    public EditText editCatalogs_edtModelNameCatalog;
    @BindView(R.id.viewUploadProgress_prgHorizontal)
    public ProgressBar viewUploadProgress_prgHorizontal;
    /**
     * Stays null unless a crop succeeded. Deleting the image sets it back to null, so send then
     * uploads no file.
     */
    public File imageFile = null;
    /**
     * photoExisting is "0" when the entry has no image and "1" once one has been cropped.
     * imageName is the stored name from the extras and is reused as the title while imageStatus is
     * "2".
     */
    public String photoExisting, imageName;
    /**
     * Kept after a send so that the retry action in onFailure resends exactly the same parameters.
     */
    public CatalogUploadModelParams uploadParams;
    public String catalogId;
    /**
     * Created in initViews. Its currentCall is cancelled by the upload cancel button and by
     * onPause.
     */
    public EditCatalogPresenter presenter;
    /**
     * "2" until the user crops a new image ("1") or deletes the image ("0"). The default means an
     * untouched edit keeps the old image name.
     */
    public String imageStatus = "2";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_catalog;
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        // Stays "0" when imageStatus is "0", so a deleted image is sent with the title "0".
        String imageTitle = "0";
        switch (id) {

            case R.id.editCatalogs_closeToolbar:
                onBackPressed();
                break;

            case R.id.editCatalogs_SendEdit:
                // An empty name stops the send before anything in the profile changes, and shows
                // the message both as a snackbar and as a field error.
                if (editCatalogs_edtModelNameCatalog.getText().toString().equals("")) {
                    showSnackbar("نام خدمات خود را باید وارد کنید");
                    editCatalogs_edtModelNameCatalog.setError("نام خدمات خود را باید وارد کنید");
                    return;
                }
                // A new crop gets a freshly generated file name; an unchanged image reuses
                // imageName.
                if (imageStatus.equals("1"))
                    imageTitle = AppUtils.buildPhotoFileName();
                else if (imageStatus.equals("2"))
                    imageTitle = imageName;
                String finalImageTitle = imageTitle;
                // The entry is edited in place. The loop stops at the first entry whose id equals
                // catalogId; if none matches, the list is saved and sent unchanged.
                ArrayList<CatalogModelData> catalogModelDataList = AppState.profile.getCatalogsAndUrlsList();

                for (CatalogModelData catalogData : catalogModelDataList)
                    if (catalogData.getI().equals(catalogId)) {
                        catalogData.setIn(finalImageTitle);
                        catalogData.setP(editCatalogs_edtPrice.getText().toString());
                        catalogData.setN(editCatalogs_edtModelNameCatalog.getText().toString());
                        catalogData.setPe(photoExisting);
                        break;
                    }
                // The list must be stored back before the parameters are built, because
                // getCatalogsAndUrlsString on the next line serializes the edited list.
                AppState.profile.setCatalogsAndUrlsList(new CatalogModelRoot(catalogModelDataList));

                uploadParams = new CatalogUploadModelParams(AppState.profile.getCatalogsAndUrlsString(), AppState.profile.getStylist_id(), finalImageTitle, catalogId, photoExisting, imageName, imageStatus);
                // The activity is passed as the progress listener, so upload progress arrives in
                // onProgress.
                presenter.updateCatalog(uploadParams, imageFile, this);
                AppUtils.hideKeyboard(contentView);
                break;

            case R.id.editCatalogs_addImageCatalog:

                // With no existing photo there is nothing to change or delete, so the cropper
                // opens directly; otherwise a dialog offers change or delete.
                if (photoExisting.equals("0"))
                    openImageCropper();
                else {
                    ir.aldanix.Stylist.Dialogs.AlertController controller = new ir.aldanix.Stylist.Dialogs.AlertController(this, "انتخاب تصویر", null);
                    controller.actions.add(controller.new ActionItem("تغییر تصویر", AlertController.ActionStyle.regular, controller1 -> {
                        controller1.dismiss();
                        openImageCropper();
                    }));

                    // Delete only resets local state and the preview. The server learns of it on
                    // the next send, through imageStatus "0" and title "0".
                    controller.actions.add(controller.new ActionItem("پاک کردن", AlertController.ActionStyle.destructive, controller12 -> {
                        controller12.dismiss();
                        photoExisting = "0";
                        imageStatus = "0";
                        imageFile = null;
                        editCatalogs_imgCatalog.setImageResource(R.mipmap.no_image);
                    }));
                    controller.show();
                }

                break;

            // The request is cancelled only if it has already started executing. The progress and
            // the upload panel are hidden either way.
            case R.id.viewUploadProgress_btnCancel: {

                if (presenter.currentCall != null)
                    if (presenter.currentCall.isExecuted())
                        presenter.currentCall.cancel();

                setProgressVisible(false);
                editCatalog_ViewUpload.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reformats the price with thousands separators while the user types, for example "1234567"
     * becomes "1,234,567" and the cursor moves to the end. The listener is removed first, because
     * setText would otherwise call this method again without end.
     */
    @Override
    public void afterTextChanged(Editable s) {
        editCatalogs_edtPrice.removeTextChangedListener(this);
        try {
            String originalString = s.toString();
            Long longval;
            // Existing separators are stripped before parsing, so "1,2345" is reparsed as 12345
            // and becomes "12,345".
            if (originalString.contains(","))
                originalString = originalString.replaceAll(",", "");
            longval = Long.parseLong(originalString);
            // Locale.US keeps the separator a comma, which is what the strip above removes on the
            // next edit.
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);
            editCatalogs_edtPrice.setText(formattedString);
            editCatalogs_edtPrice.setSelection(editCatalogs_edtPrice.getText().length());
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        editCatalogs_edtPrice.addTextChangedListener(this);
    }

    @Override
    public void initViews() {
        Bundle extras = getIntent().getExtras();
        // The extra keys, including the ones with spaces, must match exactly what the launching
        // screen puts into the intent.
        catalogId = extras.getString("catalog_id");
        imageName = extras.getString("imageName");
        photoExisting = extras.getString("photo existing");

        String catalog_name = extras.getString("catalog name");
        String catalog_price = extras.getString("catalog price");
        editCatalogs_edtModelNameCatalog.setText(catalog_name);
        editCatalogs_edtPrice.setText(catalog_price);
        AppUtils.loadStylistImage(editCatalogs_imgCatalog, null, ImageKind.imageCatalogs, imageName, false);
        presenter = new EditCatalogPresenter(this);
        editCatalogs_addImageCatalog.setTypeface(AppUtils.getBoldFont());
        // The watcher is added after the price text was set, so the initial price is shown as
        // received and is only reformatted once edited.
        editCatalogs_edtPrice.addTextChangedListener(this);
        editCatalogs_prgSendEdit.getIndeterminateDrawable().setColorFilter(colorBlue, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Starts the crop screen with a fixed 22:15 frame, which matches the requested 880x600 output
     * (880/40 = 22, 600/40 = 15). RESIZE_INSIDE scales the result down to fit within those bounds.
     */
    public final void openImageCropper() {

        CropImageOptions options = new CropImageOptions();

        options.outputRequestWidth = 880;
        options.outputRequestHeight = 600;
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        options.aspectRatioX = 22;
        options.aspectRatioY = 15;
        options.fixAspectRatio = true;
        options.outputCompressQuality = 100;
        options.cropMenuCropButtonTitle = "ارسال";
        options.activityTitle = "برش تصویر";
        options.activityMenuIconColor = colorAccent;
        options.backgroundColor = colorPrimaryTrans22;
        options.activityMenuIconColor = colorAccent;
        options.guidelines = CropImageView.Guidelines.OFF;
        options.validate();

        options.validate();
        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // Request code 203 is the value onActivityResult checks for.
        startActivityForResult(intent, 203);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes, and cancelled crops, leave the image state untouched.
        if (requestCode == 203) {
            CropImageView.CropResult result = SessionStore.cropResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                new File(resultUri.getPath());
                editCatalogs_imgCatalog.setImageURI(resultUri);
                editCatalogs_imgCatalog.setColorFilter(null);
                File file = new File(resultUri.getPath());
                long fileSizeInKB = file.length() / 1024;
                // A successful crop marks the image as new, so the next send generates a file name
                // and uploads this file.
                imageFile = file;
                photoExisting = "1";
                imageStatus = "1";
            }
        }
    }

    @Override
    public void onFailure(String err) {
        // Clears the bar and offers an indefinite retry that resends the saved uploadParams and
        // imageFile. The profile list already holds the edited values from the send click.
        viewUploadProgress_prgHorizontal.setProgress(DEFAULT_FLAG);
        showIndefiniteSnackbarWithAction(err, "تلاش مجدد", () -> {
            presenter.updateCatalog(uploadParams, imageFile, EditCatalogActivity.this);
        });
    }

    /**
     * Leaving the screen cancels an upload that has started, so no callback arrives after the
     * pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (presenter.currentCall != null)
            if (presenter.currentCall.isExecuted())
                presenter.currentCall.cancel();
    }

    /**
     * Receives the upload progress reported through the ProgressRequestBody listener.
     */
    @Override
    public void onProgress(int progress) {
        viewUploadProgress_prgHorizontal.setProgress(progress);
    }

    @Override
    public void onSuccess(String success) {

        // The static flag tells TorvaNixActivity to reload its catalog data before this screen
        // closes.
        TorvaNixActivity.needReload = true;
        showSnackbar("کاتالوگ جدید درج شد");
        finish();

    }
}
