/*
 * Lists messages as rows showing a position number, title, sender, HTML body, a Persian-formatted
 * date, an image and an unread marker. onBindViewHolder sets every view on each call because
 * holders are reused. The last row also gets extra margins, which a reused holder undoes by
 * restoring the params it saved on its first bind. Images load through one Picasso instance per
 * adapter, built on first use with an OkHttp client whose AuthHeaderInterceptor carries the
 * headers from SessionStore.credentials().
 */
package ir.aldanix.Stylist.Adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.i.a.SessionStore;

import butterknife.BindDimen;
import butterknife.BindView;

import app.handlers.BaseViewHolder;
import app.helpers.PlaceholderImageSetter;
import app.helpers.AuthHeaderInterceptor;
import app.helpers.AppUtils;
import app.reservation.PersianDate;

import okhttp3.OkHttpClient;

import com.squareup.picasso.Picasso;
import com.jakewharton.picasso.OkHttp3Downloader;

import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.Messages.Messages;
import ir.aldanix.Stylist.R;
import ir.aldanix.Stylist.Views.TextViewPlus;

import java.util.ArrayList;
import java.util.HashMap;

public class RVAdapterMessages extends RecyclerView.Adapter {

    /**
     * The list is held by reference, and the last-row check reads its current size on every bind.
     */
    public ArrayList<Messages> messages;

    private Picasso picasso;

    public RVAdapterMessages(ArrayList<Messages> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;

        // Numbering starts at 1, so position 0 displays "1". Concatenating the empty string turns
        // the int into text.
        holder.rowItemMessages_rowPosition.setText(position + 1 + "");

        Messages currentMessage = messages.get(position);
        holder.rowItemMessages_textTitle.setText(currentMessage.getT());
        holder.rowItemMessages_textFrom.setText(currentMessage.getF());
        // The Html.fromHtml overload that takes flags exists from API 24 (N), so older devices use
        // the one-argument form. COMPACT mode separates block elements with single line breaks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            holder.rowItemMessages_textContent.setText(Html.fromHtml(currentMessage.getM()));
        } else {
            holder.rowItemMessages_textContent.setText(Html.fromHtml(currentMessage.getM(),Html.FROM_HTML_MODE_COMPACT));
        }

        // The time and the short date are joined with four spaces, with the time first.
        PersianDate persianDate = new PersianDate(currentMessage.getD());
        holder.rowItemMessages_textDate.setText(persianDate.getTimeString() + "    " + persianDate.toShortString());

        // Only the last row gets new params: full width, wrapped height, and _16sdp of margin
        // above and below. Other rows get back the params the view was inflated with.
        if (holder.defaultRootParams == null)
            holder.defaultRootParams = holder.rowItemMessages_rootView.getLayoutParams();
        // For a list of 5 messages, only position 4 takes the margined params.
        if(position == messages.size() - 1){
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0 , holder._16sdp,0 ,holder._16sdp);
            holder.rowItemMessages_rootView.setLayoutParams(params);
        } else if (holder.rowItemMessages_rootView.getLayoutParams() != holder.defaultRootParams) {
            holder.rowItemMessages_rootView.setLayoutParams(holder.defaultRootParams);
        }

        // The stored value is appended to the base address exactly as it is, with no separator
        // added between them.
        String url = currentMessage.getI();
        // The Java system property stylist.images.url overrides this host (tests and local runs).
        String URL = System.getProperty("stylist.images.url", "https://images.example/");
        url = URL + url;
        // Picasso is built lazily once per adapter and reused for every later row, so the
        // credential headers are read only when the first image is bound.
        if (picasso == null) {
            HashMap<String, String> headers = SessionStore.credentials();
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.interceptors().add(new AuthHeaderInterceptor(headers));
            OkHttpClient client = clientBuilder.build();
            Picasso.Builder pictureBuilder = new Picasso.Builder(AppDelegate.instance);
            pictureBuilder.downloader(new OkHttp3Downloader(client));
            picasso = pictureBuilder.build();
        }
        // PlaceholderImageSetter is given the same ImageView and is passed as the callback, so it
        // can act on that view once the load succeeds or fails.
        picasso.load(url).into(holder.rowItemMessages_imageMessage,
                new PlaceholderImageSetter(holder.rowItemMessages_imageMessage));

        // Status "0" shows the marker and any other value hides it. getS must not return null.
        if(currentMessage.getS().equals("0"))
            holder.rowItemMessages_imgNewMessage.setVisibility(View.VISIBLE);
        else holder.rowItemMessages_imgNewMessage.setVisibility(View.GONE);
        holder.rowItemMessages_imgNewMessage.setTypeface(AppUtils.getContaniaFont());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_messages,viewGroup,false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindDimen(R.dimen._16sdp) public int _16sdp;
        /**
         * This field is not filled by the view binding. It is null until the holder's first bind
         * and then keeps the inflated layout params so they can be restored later.
         */
        private ViewGroup.LayoutParams defaultRootParams;
        @BindView(R.id.rowItemMessages_rootView) public View rowItemMessages_rootView;
        @BindView(R.id.rowItemMessages_textTitle) public TextView rowItemMessages_textTitle;
        @BindView(R.id.rowItemMessages_textFrom) public TextView rowItemMessages_textFrom;
        @BindView(R.id.rowItemMessages_textContent) public TextView rowItemMessages_textContent;
        @BindView(R.id.rowItemMessages_textDate) public TextView rowItemMessages_textDate;
        @BindView(R.id.rowItemMessages_rowPosition) public TextView rowItemMessages_rowPosition;
        @BindView(R.id.rowItemMessages_imageMessage) public ImageView rowItemMessages_imageMessage;
        @BindView(R.id.rowItemMessages_imgNewMessage) public TextViewPlus rowItemMessages_imgNewMessage;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
