/*
 * Runs the screen for adding one catalog entry: the user types a name and a price, can crop a
 * picture, and then sends. The price field is reformatted with thousands separators as the user
 * types, because the activity is its own TextWatcher. A picture comes from the crop activity
 * (request 203) and sets imageFile and imageState. Sending appends the entry to the profile's
 * catalog list in AppState, serializes that list into upload params, and passes them to the
 * presenter, which reports back through onProgress, onSuccess and onFailure. The presenter is
 * created in initViews, and the cancel button and onPause both rely on it.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.AddCatalog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import b.b.i.a.SessionStore;

import butterknife.BindView;
import butterknife.OnClick;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.helpers.Action;
import app.helpers.AppState;
import app.helpers.AppUtils;
import app.helpers.annotations.FullScreen;
import app.network.api.ProgressRequestBody;
import app.catalog.add.presenter.AddCatalogPresenter;
import app.catalog.add.presenter.AddCatalogView;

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
public class AddCatalogActivity extends BaseActivity implements TextWatcher, AddCatalogView, ProgressRequestBody.ProgressListener {
    public static final int defaultPosition = 0;
    @BindView(R.id.viewUploadProgress_prgHorizontal)
    public ProgressBar viewUploadProgress_prgHorizontal;
    @BindView(R.id.addCatalogs_edtPrice)
    public EditText addCatalogs_edtPrice;
    @BindView(R.id.addCatalog_edtModelNameCatalog)
    public EditText addCatalog_edtModelNameCatalog;
    @BindView(R.id.addCatalogs_imageCatalog)
    public ImageView addCatalogs_imageCatalog;
    @BindView(R.id.addCatalog_ViewUpload)
    public View addCatalog_ViewUpload;
    /**
     * Created in initViews; its currentCall is read to cancel a running upload.
     */
    public AddCatalogPresenter presenter;
    /**
     * Null until a crop succeeds, and set back to null by the delete action; passed as the
     * upload's file on send and on retry.
     */
    public File imageFile = null;
    /**
     * "0" means no picture and "1" means a cropped picture is set; it decides what the image
     * button does and goes into both the entry and the params.
     */
    public String imageState = "0";
    /**
     * Kept from the last send so the retry action in onFailure can resend the same request.
     */
    public CatalogUploadModelParams uploadParams;
    /**
     * Snapshot of the profile's list, taken on the first send and reused by later sends.
     */
    private ArrayList<CatalogModelData> savedCatalogsList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_catalog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onProgress(int percent) {
        // Percent comes from the progress listener passed to uploadCatalog.
        viewUploadProgress_prgHorizontal.setProgress(percent);
    }

    @Override
    public void onFailure(String msg) {
        // Resets the bar and offers a retry that reuses the stored params and file, so edits made
        // since the last send are not included.
        viewUploadProgress_prgHorizontal.setProgress(0);
        showIndefiniteSnackbarWithAction(msg, "تلاش مجدد", new Action() {
            @Override
            public void run() {
                presenter.uploadCatalog(uploadParams, imageFile, AddCatalogActivity.this);
            }
        });
    }

    /**
     * Reformats the price as the user types: for "123456" the commas are stripped, the value is
     * parsed and it is shown as "123,456".
     */
    @Override
    public void afterTextChanged(Editable editable) {
        //Remove listener for inner changes
        addCatalogs_edtPrice.removeTextChangedListener(this);

        try {
            String originalString = editable.toString();
            Long longval;
            if (originalString.contains(",")) {
                originalString = originalString.replaceAll(",", "");
            }
            // Empty text, non-digits or a value past the long range throws NumberFormatException;
            // the catch leaves the text as typed.
            longval = Long.parseLong(originalString);

            // Locale.US makes the grouping separator a comma, which matches the character stripped
            // above.
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);

            //setting text after format to EditText
            addCatalogs_edtPrice.setText(formattedString);
            // setText moves the cursor to the start, so it is put back at the end.
            addCatalogs_edtPrice.setSelection(addCatalogs_edtPrice.getText().length());
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        // Re-attached after the try/catch, so it is restored on a parse failure too.
        addCatalogs_edtPrice.addTextChangedListener(this);
    }

    @Override
    public void initViews() {
        presenter = new AddCatalogPresenter(this);
        addCatalogs_edtPrice.addTextChangedListener(this);
    }

    @Override
    public void onSuccess(String msg) {
        // Sets the flag that TorvaNixActivity reads, then closes this screen.
        addCatalog_ViewUpload.setVisibility(View.GONE);
        TorvaNixActivity.needReload = true;
        showSnackbar("کاتالوگ جدید درج شد");
        finish();
    }

    public final void openCropper() {

        CropImageOptions options = new CropImageOptions();

        // The output is resized to fit inside 880x600, which is exactly the fixed 22:15 ratio
        // (880/40 = 22, 600/40 = 15).
        options.outputRequestWidth = 880;
        options.outputRequestHeight = 600;
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        options.aspectRatioX = 22;
        options.aspectRatioY = 15;
        options.fixAspectRatio = true;
        options.outputCompressQuality = 100;
        options.activityTitle = "برش تصویر";
        options.cropMenuCropButtonTitle = "ارسال";
        options.backgroundColor = colorPrimaryTrans22;
        options.activityMenuIconColor = colorAccent;
        options.guidelines = CropImageView.Guidelines.OFF;
        options.validate();
        options.validate();

        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        // The bundle has a null source and the options; request code 203 is the one
        // onActivityResult matches.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        startActivityForResult(intent, 203);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored.
        if (requestCode == 203) {
            CropImageView.CropResult result = SessionStore.cropResult(data);
            // A cancelled or failed crop leaves the previous picture and state unchanged.
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                File file = new File(resultUri.getPath());
                addCatalogs_imageCatalog.setImageURI(resultUri);
                // Clears any tint so the cropped photo shows in its own colours.
                addCatalogs_imageCatalog.setColorFilter(null);
                imageFile = new File(resultUri.getPath());
                long file_size = imageFile.length() / 1024;//KB

                imageState = "1";
            }
        }
    }

    @OnClick({R.id.addCatalogs_closeToolbar, R.id.addCatalogs_btnAddImageCatalog, R.id.addCatalogs_SendEdit, R.id.viewUploadProgress_btnCancel})
    public void onClick(View view) {
        // Every button bound in the view binding lands here, and the branch is chosen by view id.
        switch (view.getId()) {
            case R.id.addCatalogs_closeToolbar:
                onBackPressed();
                break;
            case R.id.addCatalogs_btnAddImageCatalog:
                // With no picture yet the cropper opens at once; otherwise a dialog offers to
                // change or delete the picture.
                if (imageState.equals("0")) {
                    openCropper();
                } else {
                    final AlertController alertController = new AlertController(AddCatalogActivity.this, "انتخاب تصویر", null);
                    alertController.actions.add(alertController.new ActionItem("تغییر تصویر", AlertController.ActionStyle.regular, new AlertController.ActionListener() {
                        @Override
                        public void onAction(AlertController controller) {
                            controller.dismiss();
                            openCropper();
                        }
                    }));
                    alertController.actions.add(alertController.new ActionItem("پاک کردن", AlertController.ActionStyle.destructive, new AlertController.ActionListener() {
                        @Override
                        public void onAction(AlertController controller) {
                            controller.dismiss();
                            // Deleting returns to the no-picture state, so the next send carries
                            // modelName "0" and a null file.
                            imageState = "0";
                            imageFile = null;
                            addCatalogs_imageCatalog.setImageResource(R.mipmap.no_image);
                        }
                    }));
                    alertController.show();
                }
                break;
            case R.id.addCatalogs_SendEdit:
                String modelName = "";
                // An empty name blocks the send with a message and a field error; the price is not
                // checked.
                if (addCatalog_edtModelNameCatalog.getText().toString().equals("")) {
                    showSnackbar("نام خدمات خود را باید وارد کنید");
                    addCatalog_edtModelNameCatalog.setError("نام خدمات خود را باید وارد کنید");
                } else {
                    // The new entry is appended to a copy of the list as it was before the first
                    // send, so a resend does not add it twice, and that copy is stored in AppState
                    // before the upload starts. The whole list is then serialized into the params.
                    // tmpId is the list size plus one; for example, 3 existing entries give "4".
                    if (savedCatalogsList == null) {
                        savedCatalogsList = new ArrayList<>(AppState.profile.getCatalogsAndUrlsList());
                    }
                    ArrayList<CatalogModelData> catalogModelDataArrayList = new ArrayList<>(savedCatalogsList);
                    String tmpId = "1";
                    if (catalogModelDataArrayList.size() != 0) {
                        tmpId = catalogModelDataArrayList.size() + 1 + "";
                    }
                    // The same modelName goes into the new entry and into the params, so both
                    // refer to the same photo name.
                    if (imageState.equals("0")) {
                        modelName = "0";
                    } else {
                        modelName = AppUtils.buildPhotoFileName();
                    }
                    catalogModelDataArrayList.add(new CatalogModelData(tmpId, addCatalog_edtModelNameCatalog.getText().toString(), addCatalogs_edtPrice.getText().toString(), modelName, imageState));

                    // Must run before the params are built, because getCatalogsAndUrlsString reads
                    // the updated list.
                    AppState.profile.setCatalogsAndUrlsList(new CatalogModelRoot(catalogModelDataArrayList));

                    uploadParams = new CatalogUploadModelParams(AppState.profile.getCatalogsAndUrlsString(), AppState.profile.getStylist_id(), modelName, "0", imageState, "", "");
                    presenter.uploadCatalog(uploadParams, imageFile, this);
                    // Passes this activity as the progress listener for the upload.
                    AppUtils.hideKeyboard(contentView);
                }
                break;
            case R.id.viewUploadProgress_btnCancel:
                // Cancel the running upload request, if any
                retrofit2.Call uploadCall = presenter.currentCall;
                // cancel is only called on a call that has already been executed.
                if (uploadCall != null && uploadCall.isExecuted()) {
                    presenter.currentCall.cancel();
                }
                // The upload view is hidden even when no call was running.
                addCatalog_ViewUpload.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        retrofit2.Call uploadCall = presenter.currentCall;
        if (uploadCall != null && uploadCall.isExecuted()) {
            presenter.currentCall.cancel();
        }
    }
}
