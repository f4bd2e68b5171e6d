/*
 * Lists user comments in a RecyclerView, with each row showing a star rating, the author, the
 * comment text and a Jalali date. A compact flag is fixed at construction. It caps the row count
 * at three and also selects the smaller row layout, so one adapter serves both a full list and a
 * short preview.
 */
package ir.aldanix.Stylist.Adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import app.handlers.BaseViewHolder;
import app.helpers.AppUtils;
import app.reservation.PersianDate;

import ir.aldanix.Stylist.Models.TorvaNix.CommentModelData;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVAdapterComments  extends RecyclerView.Adapter{

    public ArrayList<CommentModelData> comments;
    public boolean compact;

    public RVAdapterComments(ArrayList<CommentModelData> comments , boolean compact) {
        this.comments = comments;
        this.compact = compact;
    }

    @Override
    public int getItemCount() {
        // Example: with 7 comments, compact gives 3 rows and full gives 7; with 2 comments, both
        // give 2.
        if (compact)
            return Math.min(comments.size(), 3);
        else
            return comments.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        final CommentModelData data = comments.get(position);

        // r is parsed as a float, so a null or non-numeric rating throws and stops the bind.
        viewHolder.rowItemComments_ratingBar.setRating(Float.parseFloat(data.r));
        viewHolder.rowItemComments_textNameUser.setText(data.n);
        viewHolder.rowItemComments_textComment.setText(data.c);

        PersianDate persianDate;
        // d goes to PersianDate as is; the day part is read from its calendar field rather than
        // through a text getter.
        persianDate = new PersianDate(data.d);
        // Shows the Jalali year, month and day joined by "/", built from d.
        viewHolder.rowItemComments_textDate.setText(persianDate.getYearText()+"/"+persianDate.getMonthText()+"/" + persianDate.calendar.d);


        // Fonts are reset on every bind, so recycled holders come back bold.
        viewHolder.rowItemComments_textDate.setTypeface(AppUtils.getBoldFont());
        viewHolder.rowItemComments_textComment.setTypeface(AppUtils.getBoldFont());
        viewHolder.rowItemComments_textNameUser.setTypeface(AppUtils.getBoldFont());

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The layout choice follows getItemCount's flag. Both layouts bind through the same
        // ViewHolder, so each needs every bound id.
        if (!compact)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_comments, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_comments_page_aldanix, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.rowItemComments_rootView)
        public View rowItemComments_rootView;

        @BindView(R.id.rowItemComments_ratingBar)
        public RatingBar rowItemComments_ratingBar;


        @BindView(R.id.rowItemComments_textDate)
        public TextView rowItemComments_textDate;

        @BindView(R.id.rowItemComments_textNameUser)
        public TextView rowItemComments_textNameUser;

        @BindView(R.id.rowItemComments_textComment)
        public TextView rowItemComments_textComment;



        public ViewHolder(View view) {
            super(view);
        }
    }
}
