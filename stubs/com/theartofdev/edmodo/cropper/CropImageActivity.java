// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (Android-Image-Cropper 2.x, not
// served). It does not crop: as the library does with its crop, it writes the picked image to a new
// file in the app's cache and returns that file's uri, in plain path form (the library's file://
// form makes ImageView.setImageURI decode through ImageDecoder, which Robolectric's graphics cannot
// do from a file; the app reads both forms alike). With no source uri in the launch bundle it
// first lets the user pick an image (request code 200); the result intent carries a
// CropImage.ActivityResult under CROP_IMAGE_EXTRA_RESULT with RESULT_OK, or RESULT_CANCELED when
// nothing was picked or the image could not be read.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
     * Returns the image uncropped, copied to a new file in the cache; cancels when it cannot be read.
     */
    protected void setResult(Uri uri) {
        File file;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) out.write(chunk, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            setResultCancel();
            return;
        }
        CropImage.ActivityResult result = new CropImage.ActivityResult(mCropImageUri, Uri.parse(file.getAbsolutePath()), null);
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
