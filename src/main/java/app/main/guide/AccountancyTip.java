package app.main.guide;

import android.graphics.Typeface;
import android.view.View;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;

import n.a.a.a.f_2;

/**
 * Third tip in the sequence. It is built by AddReserveOfflineTip and ends with
 * GuideDismissListener instead of another tip.
 */
public class AccountancyTip implements n.a.a.a.h.a {
    public final MainActivity activity;

    public AccountancyTip(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        View target = activity.main_gotoAccountancy;

        String title = "حسابداری";
        String content = "هزینه ها و درآمد خودتون رو وارد کنید تا نوبتیار به صورت کامل ریز درآمدها، هزینه ها، سود شما و... را در سال، ماه و حتی روز محاسبه کند";
        Typeface typeFaceRegular = AppUtils.getRegularFont();
        Typeface typeFaceBold = AppUtils.getBoldFont();

        n.a.a.a.g.a touchArea = n.a.a.a.g.a.anywhere;
        n.a.a.a.h.a listener = new GuideDismissListener(activity);

        f_2 guideDialog = new f_2(activity, target, null);
        guideDialog.z = n.a.a.a.g.b_2.auto;
        guideDialog.A = touchArea;

        float density = activity.getResources().getDisplayMetrics().density;

        guideDialog.setTitle(title);
        guideDialog.setContentText(content);

        // Each font is applied only when it is non-null, so a missing font never reaches the
        // setters.
        if (typeFaceBold != null) {
            guideDialog.setTitleTypeFace(typeFaceBold);
        }

        if (typeFaceRegular != null) {
            guideDialog.setContentTypeFace(typeFaceRegular);
        }

        // y gets a GuideDismissListener, which only stores the shown flag.
        guideDialog.y = listener;
        guideDialog.d();
    }
}
