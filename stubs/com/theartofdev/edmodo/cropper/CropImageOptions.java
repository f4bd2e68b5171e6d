// Stand-in for com.theartofdev.edmodo.cropper.CropImageOptions (Android-Image-Cropper 2.x, not
// served): the crop settings handed to CropImageActivity in the launch intent's bundle. Only the
// options the app sets are kept; the defaults are the library's.
package com.theartofdev.edmodo.cropper;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Holds the crop settings that travel to CropImageActivity inside the launch bundle; the Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, with enums as
 * ordinals and texts through TextUtils. This stub keeps far fewer settings than the library's
 * class, so its parcel carries only these fields, and validate() checks only the aspect ratio, the
 * requested size and the compress quality, where the library also checks its other settings.
 */
public class CropImageOptions implements Parcelable {

    public CropImageView.CropShape cropShape;
    public CropImageView.Guidelines guidelines;
    public boolean fixAspectRatio;
    public int aspectRatioX;
    public int aspectRatioY;
    public int backgroundColor;
    public CharSequence activityTitle;
    public int activityMenuIconColor;
    public int outputCompressQuality;
    public int outputRequestWidth;
    public int outputRequestHeight;
    public CropImageView.RequestSizeOptions outputRequestSizeOptions;
    public CharSequence cropMenuCropButtonTitle;

    public CropImageOptions() {
        cropShape = CropImageView.CropShape.RECTANGLE;
        guidelines = CropImageView.Guidelines.ON_TOUCH;
        fixAspectRatio = false;
        aspectRatioX = 1;
        aspectRatioY = 1;
        backgroundColor = Color.argb(119, 0, 0, 0);
        activityTitle = "";
        activityMenuIconColor = 0;
        outputCompressQuality = 90;
        outputRequestWidth = 0;
        outputRequestHeight = 0;
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.NONE;
        cropMenuCropButtonTitle = null;
    }

    protected CropImageOptions(Parcel in) {
        cropShape = CropImageView.CropShape.values()[in.readInt()];
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        fixAspectRatio = in.readByte() != 0;
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        backgroundColor = in.readInt();
        activityTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        activityMenuIconColor = in.readInt();
        outputCompressQuality = in.readInt();
        outputRequestWidth = in.readInt();
        outputRequestHeight = in.readInt();
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.values()[in.readInt()];
        cropMenuCropButtonTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cropShape.ordinal());
        dest.writeInt(guidelines.ordinal());
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(backgroundColor);
        TextUtils.writeToParcel(activityTitle, dest, flags);
        dest.writeInt(activityMenuIconColor);
        dest.writeInt(outputCompressQuality);
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        dest.writeInt(outputRequestSizeOptions.ordinal());
        TextUtils.writeToParcel(cropMenuCropButtonTitle, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Throws IllegalArgumentException for a setting the cropper cannot work with.
     */
    public void validate() {
        if (aspectRatioX <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (outputRequestWidth < 0) {
            throw new IllegalArgumentException("Cannot set request width value to a number < 0 ");
        }
        if (outputRequestHeight < 0) {
            throw new IllegalArgumentException("Cannot set request height value to a number < 0 ");
        }
        if (outputCompressQuality < 0 || outputCompressQuality > 100) {
            throw new IllegalArgumentException("Cannot set output compress quality to a value outside 0-100");
        }
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
