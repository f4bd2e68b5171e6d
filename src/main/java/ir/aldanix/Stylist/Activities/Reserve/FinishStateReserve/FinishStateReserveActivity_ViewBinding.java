/*
 * Connects FinishStateReserveActivity's fields and click handling to its inflated layout. Each
 * field is found with findRequiredView, which throws on a missing id, and type-checked with
 * castView. Both the details view and the send-review button forward their clicks to the
 * activity's single onClick, which tells them apart by view id. The two clickable views are also
 * kept in fields of this binding.
 */
package ir.aldanix.Stylist.Activities.Reserve.FinishStateReserve;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class FinishStateReserveActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Clickable views kept on the binding so their listeners stay reachable after the constructor
     * returns.
     */
    public View detailsButton;
    public View sendReviewButton;

    public FinishStateReserveActivity_ViewBinding(final FinishStateReserveActivity target, View source) {
        super(target, source.getContext());

        target.finishStateReserve_imgIconUsers =
                Utils.castView(Utils.findRequiredView(source, R.id.finishStateReserve_imgIconUsers, "field 'finishStateReserve_imgIconUsers'"),
                        R.id.finishStateReserve_imgIconUsers, "field 'finishStateReserve_imgIconUsers'", ImageView.class);
        target.finishStateReserve_nameUsers =
                Utils.castView(Utils.findRequiredView(source, R.id.finishStateReserve_nameUsers, "field 'finishStateReserve_nameUsers'"),
                        R.id.finishStateReserve_nameUsers, "field 'finishStateReserve_nameUsers'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.finishStateReserve_detailsReserve,
                "field 'finishStateReserve_detailsReserve' and method 'onClick'");
        // The cast result is dropped because the activity has no field for this view, so the call
        // only checks that it is a TextView.
        Utils.castView(view, R.id.finishStateReserve_detailsReserve,
                "field 'finishStateReserve_detailsReserve'", TextView.class);
        detailsButton = view;
        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so a quick double tap does not open the details screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.finishStateReserve_txtDate =
                Utils.castView(Utils.findRequiredView(source, R.id.finishStateReserve_txtDate, "field 'finishStateReserve_txtDate'"),
                        R.id.finishStateReserve_txtDate, "field 'finishStateReserve_txtDate'", TextView.class);
        target.finishStateReserve_txtTime =
                Utils.castView(Utils.findRequiredView(source, R.id.finishStateReserve_txtTime, "field 'finishStateReserve_txtTime'"),
                        R.id.finishStateReserve_txtTime, "field 'finishStateReserve_txtTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finishStateReserve_btnSenReview,
                "field 'finishStateReserve_btnSenReview' and method 'onClick'");
        // Unlike the details view, this one is also stored on the activity, which sets its bold
        // typeface in initViews.
        target.finishStateReserve_btnSenReview = Utils.castView(view, R.id.finishStateReserve_btnSenReview,
                "field 'finishStateReserve_btnSenReview'", TextView.class);
        sendReviewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // The activity's option selection depends on this group, so a missing or wrongly typed
        // view fails here at binding time rather than later.
        target.finishStateReserve_radioGroup =
                Utils.castView(Utils.findRequiredView(source, R.id.finishStateReserve_radioGroup, "field 'finishStateReserve_radioGroup'"),
                        R.id.finishStateReserve_radioGroup, "field 'finishStateReserve_radioGroup'", RadioGroup.class);
        target.finishStateReserve_rootCardView =
                Utils.findRequiredView(source, R.id.finishStateReserve_rootCardView, "field 'finishStateReserve_rootCardView'");

    }

}
