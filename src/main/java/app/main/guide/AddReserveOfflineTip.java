/*
 * Shows the second guide of the main screen chain, anchored to main_gotoAddReserveOffline.
 * ManageUserTip sets it as its guide's listener, so it runs when that guide is dismissed. It
 * builds the same kind of guide as the other tips, with auto gravity and dismissal by a touch
 * anywhere.
 */
package app.main.guide;

import android.graphics.Typeface;
import android.view.View;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class AddReserveOfflineTip implements GuideListener {
    public final MainActivity activity;

    public AddReserveOfflineTip(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(View view) {
        // Read at call time from the activity, like the other tips' targets.
        View target = activity.main_gotoAddReserveOffline;

        String title = "نوبت سلفی";
        String content = "مشتریانی که حضوری یا با تماس تلفنی از شما درخواست نوبت میکنند را به صورت نوبت سلفی به لیست برنامه های کاریتان اضافه کنید";
        Typeface typeFaceRegular = AppUtils.getRegularFont();
        Typeface typeFaceBold = AppUtils.getBoldFont();

        DismissType touchArea = DismissType.anywhere;
        // This listener's onDismiss builds the next guide, so the chain moves on only when this
        // guide is closed.
        GuideListener listener = new AccountancyTip(activity);

        GuideView.Builder guideDialog = new GuideView.Builder(activity).setTargetView(target);
        guideDialog.setGravity(Gravity.auto);
        guideDialog.setDismissType(touchArea);

        float density = activity.getResources().getDisplayMetrics().density;

        guideDialog.setTitle(title);
        guideDialog.setContentText(content);

        // Fonts are applied only when AppUtils returns them, as in the other tips.
        if (typeFaceBold != null) {
            guideDialog.setTitleTypeFace(typeFaceBold);
        }

        if (typeFaceRegular != null) {
            guideDialog.setContentTypeFace(typeFaceRegular);
        }

        // The guide listener is a new AccountancyTip on every call, the third and last tip with text.
        guideDialog.setGuideListener(listener);
        guideDialog.build().show();
    }
}
