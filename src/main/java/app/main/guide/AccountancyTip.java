/*
 * Shows one showcase guide pointing at the activity's main_gotoAccountancy view, with a fixed
 * title and content text and the app's fonts when available. It runs when the guide it is
 * registered on is dismissed. Its own guide's dismissal hands control to GuideDismissListener,
 * which ends the chain.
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

public class AccountancyTip implements GuideListener {
    public final MainActivity activity;

    public AccountancyTip(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(View view) {
        // The target field is read each time onDismiss runs, not when the tip is constructed.
        View target = activity.main_gotoAccountancy;

        String title = "حسابداری";
        String content = "هزینه ها و درآمد خودتون رو وارد کنید تا نوبتیار به صورت کامل ریز درآمدها، هزینه ها، سود شما و... را در سال، ماه و حتی روز محاسبه کند";
        Typeface typeFaceRegular = AppUtils.getRegularFont();
        Typeface typeFaceBold = AppUtils.getBoldFont();

        // DismissType.anywhere lets a touch anywhere on screen close the guide and so fire the
        // listener below.
        DismissType touchArea = DismissType.anywhere;
        GuideListener listener = new GuideDismissListener(activity);

        GuideView.Builder guideDialog = new GuideView.Builder(activity).setTargetView(target);
        guideDialog.setGravity(Gravity.auto);
        guideDialog.setDismissType(touchArea);

        float density = activity.getResources().getDisplayMetrics().density;

        guideDialog.setTitle(title);
        guideDialog.setContentText(content);

        // Each font is set only when AppUtils returns a non-null one; otherwise that setter is
        // skipped.
        if (typeFaceBold != null) {
            guideDialog.setTitleTypeFace(typeFaceBold);
        }

        if (typeFaceRegular != null) {
            guideDialog.setContentTypeFace(typeFaceRegular);
        }

        // The guide listener is a GuideDismissListener, which only stores the shown flag.
        guideDialog.setGuideListener(listener);
        guideDialog.build().show();
    }
}
