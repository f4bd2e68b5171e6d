// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView 2.x, not served): the zoomable
// ImageView that the image and catalog sliders inflate from their layouts. The app only inflates it
// and sets its image, so here it is a plain image view; pinch zoom is not reproduced.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }
}
