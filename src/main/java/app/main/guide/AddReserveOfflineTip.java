package app.main.guide;

import android.graphics.Typeface;
import android.view.View;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;

import n.a.a.a.f_2;

/**
 * Second tip in the sequence. It is built by ManageUserTip and builds AccountancyTip in turn.
 */
public class AddReserveOfflineTip implements n.a.a.a.h.a {
    public final MainActivity activity;

    public AddReserveOfflineTip(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        View target = activity.main_gotoAddReserveOffline;

        String title = "نوبت سلفی";
        String content = "مشتریانی که حضوری یا با تماس تلفنی از شما درخواست نوبت میکنند را به صورت نوبت سلفی به لیست برنامه های کاریتان اضافه کنید";
        Typeface typeFaceRegular = AppUtils.getRegularFont();
        Typeface typeFaceBold = AppUtils.getBoldFont();

        n.a.a.a.g.a touchArea = n.a.a.a.g.a.anywhere;
        n.a.a.a.h.a listener = new AccountancyTip(activity);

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

        // y gets a new AccountancyTip on every call, the third and last tip with text.
        guideDialog.y = listener;
        guideDialog.d();
    }
}
