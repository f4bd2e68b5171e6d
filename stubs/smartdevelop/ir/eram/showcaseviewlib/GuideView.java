// Stand-in for smartdevelop.ir.eram.showcaseviewlib.GuideView (the GuideView showcase library, not
// served). A simple overlay: show() adds a full-window dimmed view to the activity's decor view with
// the title and content texts placed next to the target view. A touch dismisses it as its
// DismissType says (anywhere; outside the message box; on the target view, which is then clicked),
// and dismiss() removes the overlay and tells the GuideListener with the target view.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Builder collects the settings, and build() creates the overlay from them, falling back to auto
 * gravity and targetView dismissal when none is set. show() places the message box from the
 * target's position in the window and adds the overlay to the activity's decor view. Touches go to
 * onTouchEvent, which calls dismiss() as the dismiss type says. dismiss() acts only while the
 * overlay is showing; it removes the overlay and passes the target to the listener.
 */
public class GuideView extends FrameLayout {

    private final View target;
    private final LinearLayout messageView;
    private final TextView titleView;
    private final TextView contentView;
    private Gravity gravity = Gravity.auto;
    private DismissType dismissType = DismissType.targetView;
    private GuideListener guideListener;
    private boolean showing;

    private GuideView(Context context, View target) {
        super(context);
        this.target = target;
        // One dim colour covers the whole window, target included, and nothing points at the
        // target; the library's GuideView leaves the target uncovered and draws an indicator line
        // to it.
        setBackgroundColor(0xB3000000);

        messageView = new LinearLayout(context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        messageView.setBackgroundColor(Color.WHITE);
        int padding = dp(12);
        messageView.setPadding(padding, padding, padding, padding);

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        messageView.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.addView(contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(messageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null ? GONE : VISIBLE);
    }

    public void setContentText(String contentText) {
        contentView.setText(contentText);
    }

    public void setTitleTypeFace(Typeface typeFace) {
        titleView.setTypeface(typeFace);
    }

    public void setContentTypeFace(Typeface typeFace) {
        contentView.setTypeface(typeFace);
    }

    private ViewGroup decorView() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ViewGroup) ((Activity) context).getWindow().getDecorView();
    }

    /**
     * Rectangle of the target view in this overlay's coordinates.
     */
    private Rect targetRect() {
        int[] targetLocation = new int[2];
        int[] ownLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        int left = targetLocation[0] - ownLocation[0];
        int top = targetLocation[1] - ownLocation[1];
        return new Rect(left, top, left + target.getWidth(), top + target.getHeight());
    }

    /**
     * Puts the message box below a target in the upper half of the screen and above one in the
     * lower half; auto spans the width, center keeps the box's own width centred.
     */
    private void placeMessage() {
        int[] location = new int[2];
        target.getLocationInWindow(location);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int margin = dp(16);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                gravity == Gravity.auto ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        params.rightMargin = margin;
        if (location[1] + target.getHeight() / 2 < screenHeight / 2) {
            params.gravity = android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL;
            params.topMargin = location[1] + target.getHeight() + margin;
        } else {
            params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
            params.bottomMargin = screenHeight - location[1] + margin;
        }
        messageView.setLayoutParams(params);
    }

    public void show() {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setClickable(false);
        placeMessage();
        decorView().addView(this);
        showing = true;
    }

    public void dismiss() {
        if (!showing) return;
        decorView().removeView(this);
        showing = false;
        if (guideListener != null) guideListener.onDismiss(target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (dismissType) {
                case outside:
                    Rect messageRect = new Rect();
                    messageView.getHitRect(messageRect);
                    if (!messageRect.contains(x, y)) dismiss();
                    break;
                case anywhere:
                    dismiss();
                    break;
                case targetView:
                    if (targetRect().contains(x, y)) {
                        target.performClick();
                        dismiss();
                    }
                    break;
            }
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String title;
        private String contentText;
        private Gravity gravity;
        private DismissType dismissType;
        private Typeface titleTypeFace;
        private Typeface contentTypeFace;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            targetView = view;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTitleTypeFace(Typeface typeFace) {
            titleTypeFace = typeFace;
            return this;
        }

        public Builder setContentTypeFace(Typeface typeFace) {
            contentTypeFace = typeFace;
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            guideListener = listener;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public GuideView build() {
            GuideView guideView = new GuideView(context, targetView);
            guideView.gravity = gravity != null ? gravity : Gravity.auto;
            guideView.dismissType = dismissType != null ? dismissType : DismissType.targetView;
            guideView.setTitle(title);
            if (contentText != null) guideView.setContentText(contentText);
            if (titleTypeFace != null) guideView.setTitleTypeFace(titleTypeFace);
            if (contentTypeFace != null) guideView.setContentTypeFace(contentTypeFace);
            guideView.guideListener = guideListener;
            return guideView;
        }
    }
}
