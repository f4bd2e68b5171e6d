// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (Android-Image-Cropper 2.x, not
// served). It does not crop: it returns the picked image's uri unchanged as the result. With no
// source uri in the launch bundle it first lets the user pick an image (request code 200); the
// result intent carries a CropImage.ActivityResult under CROP_IMAGE_EXTRA_RESULT with RESULT_OK,
// or RESULT_CANCELED when nothing was picked.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    private Uri mCropImageUri;
    private CropImageOptions mOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        if (bundle != null) {
            bundle.setClassLoader(CropImageOptions.class.getClassLoader());
            mCropImageUri = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            mOptions = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        }
        if (mOptions == null) mOptions = new CropImageOptions();
        if (savedInstanceState == null) {
            if (mCropImageUri == null || mCropImageUri.equals(Uri.EMPTY)) {
                startActivityForResult(CropImage.getPickImageChooserIntent(this), CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE);
            } else {
                setResult(mCropImageUri);
            }
        }
        if (mOptions.activityTitle != null && mOptions.activityTitle.length() > 0) {
            setTitle(mOptions.activityTitle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            Uri picked = (resultCode == RESULT_OK && data != null) ? data.getData() : null;
            if (picked == null) {
                setResultCancel();
            } else {
                mCropImageUri = picked;
                setResult(picked);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        setResultCancel();
    }

    /**
     * Returns the image unchanged: original and result uri are the same.
     */
    protected void setResult(Uri uri) {
        CropImage.ActivityResult result = new CropImage.ActivityResult(mCropImageUri, uri, null);
        Intent intent = new Intent();
        intent.putExtras(getIntent());
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    protected void setResultCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
