/*
 * Shows the first guide with text in the main screen chain, anchored to main_gotoMangeUser. Its
 * onDismiss runs when the guide it is registered on closes. It then shows a guide whose listener,
 * AddReserveOfflineTip, shows the next guide once this one is dismissed. That guide's listener is
 * AccountancyTip, and the last one's listener is GuideDismissListener.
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

public class ManageUserTip implements GuideListener {
    public final MainActivity activity;

    public ManageUserTip(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(View view) {
        // The target field is read each time onDismiss runs, not when the tip is constructed.
        View target = activity.main_gotoMangeUser;

        String title = "برنامه نوبت ها";
        String content = "درخواست های نوبتی که توسط شما پذیرفته میشن یا به صورت سلفی ثبت میکنید رو در اینجا میتونید مدیریت کنید";
        Typeface typeFaceRegular = AppUtils.getRegularFont();
        Typeface typeFaceBold = AppUtils.getBoldFont();

        DismissType touchArea = DismissType.anywhere;
        GuideListener listener = new AddReserveOfflineTip(activity);

        GuideView.Builder guideDialog = new GuideView.Builder(activity).setTargetView(target);
        guideDialog.setGravity(Gravity.auto);
        guideDialog.setDismissType(touchArea);

        float density = activity.getResources().getDisplayMetrics().density;

        guideDialog.setTitle(title);
        guideDialog.setContentText(content);

        if (typeFaceBold != null) {
            guideDialog.setTitleTypeFace(typeFaceBold);
        }

        if (typeFaceRegular != null) {
            // The content font is set only when AppUtils returns one, matching the title font
            // check above.
            guideDialog.setContentTypeFace(typeFaceRegular);
        }

        // The guide listener is a new AddReserveOfflineTip on every call.
        guideDialog.setGuideListener(listener);
        guideDialog.build().show();
    }
}
