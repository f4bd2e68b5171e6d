/*
 * Connects a SupportAddNewTicketActivity to the views found under a root view. It looks up the
 * subject and message inputs and casts them to EditTextDoesNotAllowDuplication. The back and send
 * views each get a debouncing listener that passes the click to target.onClick, where the view id
 * decides between going back and submitting.
 */
package ir.aldanix.Stylist.Activities.Ticket.SupportNewTicket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.EditTextDoesNotAllowDuplication.EditTextDoesNotAllowDuplication;

public class SupportAddNewTicketActivity_ViewBinding extends BaseActivity_ViewBinding {

    public View backToolbarView;
    public View sendTicketView;

    public SupportAddNewTicketActivity_ViewBinding(final SupportAddNewTicketActivity target, View source) {
        super(target, source.getContext());

        View view;
        // If the view under this id has another type, castView throws and names the field, so the
        // field is never left holding a view of the wrong type.
        target.supportAddNewTicket_edtSubject = Utils.castView(Utils.findRequiredView(source, R.id.supportAddNewTicket_edtSubject, "field 'supportAddNewTicket_edtSubject'"), R.id.supportAddNewTicket_edtSubject, "field 'supportAddNewTicket_edtSubject'", EditTextDoesNotAllowDuplication.class);
        target.supportAddNewTicket_edtMessage = Utils.castView(Utils.findRequiredView(source, R.id.supportAddNewTicket_edtMessage, "field 'supportAddNewTicket_edtMessage'"), R.id.supportAddNewTicket_edtMessage, "field 'supportAddNewTicket_edtMessage'", EditTextDoesNotAllowDuplication.class);


        view = Utils.findRequiredView(source, R.id.supportAddNewTicket_backToolbar, "method 'onClick'");
        backToolbarView = view;
        // Debouncing drops taps that come in rapid succession, so a quick burst on a view reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });

        // This listener is the only link from the send view to the submit branch in onClick.
        view = Utils.findRequiredView(source, R.id.supportAddNewTicket_imgSendTicket, "method 'onClick'");
        sendTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onClick(view2);
            }
        });
    }
}
