/*
 * Shows a support ticket's messages as a chat-style list, with each row showing the text, a Jalali
 * date and a sender label. The request-or-reply value decides both the label and the row's look.
 * "0" marks the user's own message and any other value marks a reply. Each kind gets its own
 * background and a margin on one side. The margin and the backgrounds come from fields stored on
 * the ViewHolder.
 */
package ir.aldanix.Stylist.Adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;

import app.handlers.BaseViewHolder;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Models.SupportDetails.SupportSeenDetailsModelResponseData;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVAdapterDetailsTicket extends RecyclerView.Adapter {

    public ArrayList<SupportSeenDetailsModelResponseData> tickets;

    public RVAdapterDetailsTicket(ArrayList<SupportSeenDetailsModelResponseData> tickets) {
        this.tickets = tickets;
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        SupportSeenDetailsModelResponseData data = tickets.get(position);

        viewHolder.rowItemDetailsTicket_txtMessage.setText(data.getMessage());

        PersianDate persianDate = new PersianDate(data.getDateTime());
        viewHolder.rowItemDetailsTicket_txtDateTime.setText(persianDate.toDisplayString());

        // getRequestOrReply() must not be null, since equals is called on it; "0" picks the first
        // label and any other value picks the second.
        String messageSender = data.getRequestOrReply().equals("0") ? "پیام شما" : "پاسخ";

        viewHolder.rowItemDetailsTicket_txtSenderMessage.setText(messageSender);

        // Fresh params are built on every bind, so margins from a recycled row's earlier message
        // never carry over.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (data.getRequestOrReply().equals("0")) {//me
            viewHolder.rowItemDetailsTicket_rootView.setBackground(viewHolder.background_ticket_me);
            // setMargins takes left, top, right and bottom, so own messages are indented _32sdp
            // from the left, with a top gap of 20 raw pixels.
            layoutParams.setMargins(viewHolder._32sdp, 20, 0, 0);
            viewHolder.rowItemDetailsTicket_rootView.setLayoutParams(layoutParams);

        } else {//admin
            viewHolder.rowItemDetailsTicket_rootView.setBackground(viewHolder.background_ticket_admin);
            // Replies are indented from the right edge instead, with the same 20-pixel top gap.
            layoutParams.setMargins(0, 20, viewHolder._32sdp, 0);
            viewHolder.rowItemDetailsTicket_rootView.setLayoutParams(layoutParams);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_details_tickets, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static, so holders hold no adapter reference; its binding fills the drawables and the
     * dimension alongside the views.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.rowItemDetailsTicket_rootView)
        public View rowItemDetailsTicket_rootView;

        @BindView(R.id.rowItemDetailsTicket_txtMessage)
        public TextView rowItemDetailsTicket_txtMessage;

        @BindView(R.id.rowItemDetailsTicket_txtDateTime)
        public TextView rowItemDetailsTicket_txtDateTime;

        @BindView(R.id.rowItemDetailsTicket_txtSenderMessage)
        public TextView rowItemDetailsTicket_txtSenderMessage;


        @BindDrawable(R.drawable.background_ticket_admin)
        public Drawable background_ticket_admin;

        @BindDrawable(R.drawable.background_ticket_me)
        public Drawable background_ticket_me;

        @BindDimen(R.dimen._32sdp)
        public int _32sdp;


        public ViewHolder(View view) {
            super(view);
        }
    }
}
