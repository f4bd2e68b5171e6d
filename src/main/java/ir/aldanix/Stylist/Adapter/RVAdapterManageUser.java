/*
 * Shows a stylist's reservations as list rows. Each bind formats the reserve time with PersianDate
 * and fills in the user name. A ReservationSlot built from the state, time and position then
 * decides the row background, alpha, title text and colours, and the same slot and reserve go to a
 * ManageUserClickListener on the row root. Three icons show whether the reserve was moved, whether
 * its state is an offline-insert code and whether AlarmReceiver holds an alarm for it. While
 * ManageReserveUserActivity's static refreshTimer is set, every bind queues a ReserveColorTask one
 * minute later so the row can be restyled as time passes.
 */
package ir.aldanix.Stylist.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.handlers.BaseViewHolder;
import app.handlers.ManageUserClickListener;
import app.handlers.ReserveColorTask;
import app.helpers.AppUtils;
import app.reservation.PersianDate;
import app.reservation.ReservationSlot;

import ir.aldanix.Stylist.Activities.Reserve.ManageReserveUser.ManageReserveUserActivity;
import ir.aldanix.Stylist.Models.AlarmClock.TelmeZoModelData;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Utilities.AlarmReceiver;

import java.util.ArrayList;
import java.util.Timer;

public class RVAdapterManageUser extends RecyclerView.Adapter {
    /**
     * The list is public and held by reference, so callers that change it must notify the adapter.
     * getItemCount reads its size directly.
     */
    public ArrayList<ReserveFromStylistModelResponseData> reserves;

    public RVAdapterManageUser(ArrayList<ReserveFromStylistModelResponseData> reserves){
        this.reserves = reserves;
    }

    @Override
    public int getItemCount() {
        return reserves.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        ReserveFromStylistModelResponseData reserve = reserves.get(position);
        holder.rowManageUserReserve_time.setTypeface(AppUtils.getDigitalFont());

        // The row shows only the text from getTimeString, drawn in the digital font set just
        // above.
        PersianDate persianDate = new PersianDate(reserve.getDateTimeReserve());
        String dateOnly = persianDate.getTimeString();
        holder.rowManageUserReserve_time.setText(dateOnly);


        //textView user-name of reserveFromStylist
        holder.rowManageUserReserve_nameUser.setText(reserve.getNameUsers());

        //display correct reserveFromStylist status
        ReservationSlot slot = new ReservationSlot(reserve.getState()
                ,reserve.getDateTimeReserve(),position);

        // All five style values come from the slot, so a recycled row always has the previous
        // reserve's background, alpha, title and colour replaced.
        holder.rowManageUserReserve_rootView.setBackground(slot.background);
        holder.rowManageUserReserve_rootView.setAlpha(slot.alpha);
        holder.rowManageUserReserve_txtTitle.setBackground(slot.topBackground);
        holder.rowManageUserReserve_txtTitle.setText(slot.title);
        holder.rowManageUserReserve_txtTitle.setTextColor(slot.textColor);
        //set click-listener to reserveFromStylist item
        holder.rowManageUserReserve_rootView.setOnClickListener(new ManageUserClickListener(this,reserve,slot));


        // The move flag is a string: "0" hides the move icon and any other value shows it. getMove
        // must not return null. Both branches set visibility because holders are reused for other
        // reserves.
        if(reserve.getMove().equals("0")){
            holder.rowManageUserReserve_viewMove.setVisibility(View.GONE);
        }else{
            holder.rowManageUserReserve_viewMove.setVisibility(View.VISIBLE);
        }

        // States 120, 150, 160, 190 and 191 show the offline-insert icon. Every other state,
        // including unknown ones, hides it.
        switch (reserve.getState()){
            case "120":
            case "150":
            case "160":
            case "190":
            case "191":
                holder.rowManageUserReserve_viewOfflineInsert.setVisibility(View.VISIBLE);
                break;
            default:
                holder.rowManageUserReserve_viewOfflineInsert.setVisibility(View.GONE);
                break;
        }

        //set alarm icon
        AlarmReceiver alarmReceiver = new AlarmReceiver();
        // A matching alarm clears any colour filter so the icon shows in full colour, and no match
        // greys it. The clearing is needed because a recycled holder may still carry the grey
        // filter from another reserve.
        TelmeZoModelData r = alarmReceiver.findReserve(reserve.getReserve_id());
        if(r != null)
            holder.rowManageUserReserve_viewAlarm.setColorFilter(null);
        else AppUtils.makeGrayscale(holder.rowManageUserReserve_viewAlarm);

        // update the row again after one minute
        Timer refreshTimer = ManageReserveUserActivity.refreshTimer;
        // The timer is a static field of the activity and may be null, in which case no refresh is
        // queued. Each bind adds one more task with a delay of 60*1000 = 60000 ms, carrying the
        // position and holder as they are at bind time.
        if(refreshTimer != null){
            refreshTimer.schedule(new ReserveColorTask(this,reserve
                    ,position,holder),60*1000);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the layout's params resolve against it.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_manage_user,viewGroup,false);
        return new ViewHolder(v);
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. Its fields are
     * assigned by RVAdapterManageUser$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rowManageUserReserve_viewOfflineInsert) public ImageView rowManageUserReserve_viewOfflineInsert;
        @BindView(R.id.rowManageUserReserve_viewAlarm) public ImageView rowManageUserReserve_viewAlarm;
        @BindView(R.id.rowManageUserReserve_viewMove) public ImageView rowManageUserReserve_viewMove;
        @BindView(R.id.rowManageUserReserve_rootView) public View rowManageUserReserve_rootView;
        @BindView(R.id.rowManageUserReserve_time) public TextView rowManageUserReserve_time;
        @BindView(R.id.rowManageUserReserve_nameUser) public TextView rowManageUserReserve_nameUser;
        @BindView(R.id.rowManageUserReserve_txtTitle) public TextView rowManageUserReserve_txtTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
