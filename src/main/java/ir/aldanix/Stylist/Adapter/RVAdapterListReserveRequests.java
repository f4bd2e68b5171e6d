/*
 * Lists reservation requests in a RecyclerView, one row per ReserveFromStylistModelResponseData in
 * the list given to the constructor. Each bind turns the reserve and request timestamps into
 * PersianDate objects that fill the date and time texts. It dims rows whose reserve date is past,
 * shows a marker when the move flag is "1", and sets a profile image. Both alpha branches always
 * set a value, so a reused row never keeps 0.5 from an earlier past reservation.
 */
package ir.aldanix.Stylist.Adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import app.handlers.BaseViewHolder;
import app.handlers.ReserveRequestClickListener;
import app.helpers.AppUtils;
import app.helpers.AppState;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVAdapterListReserveRequests extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder both read it directly.
     */
    public ArrayList<ReserveFromStylistModelResponseData> reserveRequests;

    public RVAdapterListReserveRequests(ArrayList<ReserveFromStylistModelResponseData> reserveRequests) {
        this.reserveRequests = reserveRequests;
    }

    @Override
    public int getItemCount() {
        return reserveRequests.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;

        //row position
        viewHolder.rowReserveStylist_rowPosition.setText("" + (i + 1));

        ReserveFromStylistModelResponseData item = reserveRequests.get(i);
        // The reserve timestamp supplies both the short date text and the clock text. The same
        // date object is handed to the click listener and checked with isPast.
        PersianDate date = new PersianDate(item.getDateTimeReserve());
        viewHolder.rowReserveStylist_txtDateReserve.setText("نوبت برای " + date.toShortString());
        viewHolder.rowReserveStylist_textClock.setText(date.getTimeString());
        PersianDate date2 = new PersianDate(item.getDateTimeRequest());
        viewHolder.rowReserveStylist_txtDateRequest.setText("ارسال در تاریخ " + date2.toShortString());
        // The listener is rebuilt on each bind so it carries this row's current date and record.
        viewHolder.rowReserveStylist_rootView.setOnClickListener(new ReserveRequestClickListener(this,date, item));
        viewHolder.rowReserveStylist_textClock.setTypeface(AppUtils.getBoldFont());
        // gray views that shown in past date

        if (date.isPast())
            viewHolder.rowReserveStylist_rootView.setAlpha(0.5f);
        else
            viewHolder.rowReserveStylist_rootView.setAlpha(1f);

        // Only the exact string "1" shows the move marker, and any other value hides it. GONE is
        // set explicitly so a reused row loses an earlier marker. equals is called on the result
        // of getMove, so it must not be null.
        if (item.getMove().equals("1"))
            viewHolder.rowReserveStylist_imgMove.setVisibility(View.VISIBLE);
        else
            viewHolder.rowReserveStylist_imgMove.setVisibility(View.GONE);


        // load image
        if (AppState.profile.getGenderBarber().equals("1"))
            viewHolder.rowReserveStylist_imgUser.setImageDrawable(viewHolder.ic_profile_user_man);
        else if (AppState.profile.getGenderBarber().equals("2"))
            viewHolder.rowReserveStylist_imgUser.setImageDrawable(viewHolder.ic_profile_user_woman);
        else
            viewHolder.rowReserveStylist_imgUser.setImageDrawable(viewHolder.ic_profile_user_animal);
        // The placeholder is chosen from the gender value of AppState.profile ("1", "2", or
        // anything else), not from this row's user. loadUserImage then gets the user's id, gender
        // and icon name for the same ImageView.
        AppUtils.loadUserImage(viewHolder.rowReserveStylist_imgUser, item.getUsers_id(), item.getGenderUsers(), item.getIconNameUsers());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates row_item_reserve_stylist against parent without attaching it, since
        // RecyclerView attaches rows itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_reserve_stylist, parent, false);
        return new RVAdapterListReserveRequests.ViewHolder(rootView);
    }

    public static class ViewHolder extends BaseViewHolder {
        // region binds
        @BindView(R.id.rowReserveStylist_imgUser)
        public ImageView rowReserveStylist_imgUser;
        @BindView(R.id.rowReserveStylist_txtDateRequest)
        public TextView rowReserveStylist_txtDateRequest;
        @BindView(R.id.rowReserveStylist_textClock)
        public TextView rowReserveStylist_textClock;
        @BindView(R.id.rowReserveStylist_txtDateReserve)
        public TextView rowReserveStylist_txtDateReserve;
        @BindView(R.id.rowReserveStylist_rowPosition)
        public TextView rowReserveStylist_rowPosition;
        @BindView(R.id.rowReserveStylist_rootView)
        public View rowReserveStylist_rootView;
        @BindView(R.id.rowReserveStylist_imgMove)
        public View rowReserveStylist_imgMove;

        @BindDrawable(R.drawable.ic_profile_user_man)
        public Drawable ic_profile_user_man;
        @BindDrawable(R.drawable.ic_profile_user_woman)
        public Drawable ic_profile_user_woman;
        @BindDrawable(R.drawable.ic_profile_user_animal)
        public Drawable ic_profile_user_animal;
        // endregion

        public ViewHolder(View view) {
            super(view);
        }


    }
}
