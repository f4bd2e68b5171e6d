/*
 * Shows support tickets as rows with a number starting at 1, the subject, a Persian-formatted date
 * and an open or closed status. The status string "1" chooses both the label and its colour from
 * AppDelegate.instance; any other value gives the second label in gray. Tapping a row hands the
 * adapter and the ticket to a TicketClickListener.
 */
package ir.aldanix.Stylist.Adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import app.handlers.BaseViewHolder;
import app.core.helpers.handlers.TicketClickListener;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Support.SupportModelResponseData;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVAdapterSupportListTickets extends RecyclerView.Adapter {

    /**
     * The list is held by reference and read on every bind, so changes to it only show after the
     * adapter is notified.
     */
    public ArrayList<SupportModelResponseData> supportTickets;

    public RVAdapterSupportListTickets(ArrayList<SupportModelResponseData> supportTickets) {
        this.supportTickets = supportTickets;
    }

    @Override
    public int getItemCount() {
        return supportTickets.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        SupportModelResponseData t = supportTickets.get(position);
        // Numbering starts at 1, so position 0 displays "1".
        holder.rowItemListTicket_rowPosition.setText(position + 1 + "");
        holder.rowItemListTicket_subject.setText(t.getSubject());

        String status;
        PersianDate persianDate = new PersianDate(t.getDateTime());
        holder.rowItemListTicket_txtDateTime.setText(persianDate.toDisplayString());
        // Only the exact string "1" counts as open; "0", "2" or any other value shows the closed
        // label. A null status throws here.
        status = (t.getStatus().equals("1")) ? "باز" : "بسته";
        holder.rowItemListTicket_txtStatus.setText(status);
        // The same test is repeated for the colour: green when the ticket is open, gray otherwise.
        holder.rowItemListTicket_txtStatus.setTextColor((t.getStatus().equals("1")) ? AppDelegate.instance.colorGreen : AppDelegate.instance.colorGray);
        // A new listener is created on every bind, so a recycled row always points at the ticket
        // it now shows.
        holder.rowItemListTicket_rootView.setOnClickListener(new TicketClickListener(this,t));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_list_tickets,viewGroup,false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rowItemListTicket_rootView) public View rowItemListTicket_rootView;

        @BindView(R.id.rowItemListTicket_rowPosition) public TextView rowItemListTicket_rowPosition;
        @BindView(R.id.rowItemListTicket_subject) public TextView rowItemListTicket_subject;
        @BindView(R.id.rowItemListTicket_txtDateTime) public TextView rowItemListTicket_txtDateTime;
        @BindView(R.id.rowItemListTicket_txtStatus) public TextView rowItemListTicket_txtStatus;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
