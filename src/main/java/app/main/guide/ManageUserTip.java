package app.main.guide;

import android.graphics.Typeface;
import android.view.View;

import app.helpers.AppUtils;

import ir.aldanix.Stylist.Activities.MainPages.Main.MainActivity;

import n.a.a.a.f_2;

/**
 * First of three tips on MainActivity. Each builds the next as its listener: AddReserveOfflineTip,
 * then AccountancyTip, then GuideDismissListener.
 */
public class ManageUserTip implements n.a.a.a.h.a {
    public final MainActivity activity;

    public ManageUserTip(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        View target = activity.main_gotoMangeUser;

        String title = "برنامه نوبت ها";
        String content = "درخواست های نوبتی که توسط شما پذیرفته میشن یا به صورت سلفی ثبت میکنید رو در اینجا میتونید مدیریت کنید";
        Typeface typeFaceRegular = AppUtils.getRegularFont();
        Typeface typeFaceBold = AppUtils.getBoldFont();

        n.a.a.a.g.a touchArea = n.a.a.a.g.a.anywhere;
        n.a.a.a.h.a listener = new AddReserveOfflineTip(activity);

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

        // y gets a new AddReserveOfflineTip on every call.
        guideDialog.y = listener;
        guideDialog.d();
    }
}
