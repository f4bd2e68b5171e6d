/*
 * Connects a SupportDetailsActivity to the views found under a root view. After passing the
 * context to BaseActivity_ViewBinding, it fills the RecyclerView, reply, state-text and subject
 * fields. It also attaches debouncing listeners to the reply view and the back view, and both pass
 * clicks on to target.onClick. The reply view is a bound field and a click source at once, so one
 * lookup serves both roles.
 */
package ir.aldanix.Stylist.Activities.Ticket.SupportDetails;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class SupportDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Keep references to the two views that were given listeners.
     */
    public View imgReplyView;
    public View backToolbarView;

    public SupportDetailsActivity_ViewBinding(final SupportDetailsActivity target, View source) {
        super(target, source.getContext());


        // castView checks that the found view is a RecyclerView and throws, naming the field, if
        // it is not. A layout that uses a different view type therefore fails here at bind time.
        target.supportDetails_recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.supportDetails_recyclerView, "field 'supportDetails_recyclerView'"), R.id.supportDetails_recyclerView, "field 'supportDetails_recyclerView'", RecyclerView.class);

        // The description names both the field and the method, so an error for a missing id points
        // to both.
        View view = Utils.findRequiredView(source, R.id.supportDetails_imgReply, "field 'supportDetails_imgReply' and method 'onClick'");
        target.supportDetails_imgReply = Utils.castView(view, R.id.supportDetails_imgReply, "field 'supportDetails_imgReply'", TextView.class);
        imgReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });



        target.supportDetails_txtStateContent = Utils.castView(Utils.findRequiredView(source, R.id.supportDetails_txtStateContent, "field 'supportDetails_txtStateContent'"), R.id.supportDetails_txtStateContent, "field 'supportDetails_txtStateContent'", TextView.class);

        target.supportDetails_txtSubject = Utils.castView(Utils.findRequiredView(source, R.id.supportDetails_txtSubject, "field 'supportDetails_txtSubject'"), R.id.supportDetails_txtSubject, "field 'supportDetails_txtSubject'", TextView.class);


        // The back view is wired only for clicks, so it gets no field in the activity.
        view = Utils.findRequiredView(source, R.id.supportDetails_backToolbar, "method 'onClick'");
        backToolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });
    }
}
