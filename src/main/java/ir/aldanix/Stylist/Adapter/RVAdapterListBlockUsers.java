/*
 * Shows blocked users as numbered rows in a RecyclerView, one ListBlockUserModelResponseData per
 * row. Binding writes the 1-based number and the user's name, loads the avatar through AppUtils
 * and puts a click handler on the row's root view. The handler receives this adapter and the row's
 * model, and the adapter exposes the list and the ProfileModelImpl as public fields for code that
 * holds it.
 */
package ir.aldanix.Stylist.Adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helpers.AppState;
import app.helpers.AppUtils;
import app.core.helpers.ProfileModelImpl;
import app.handlers.BaseViewHolder;
import app.handlers.BlockUserClickListener;

import ir.aldanix.Stylist.Models.ListBlockUsers.ListBlockUserModelResponseData;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVAdapterListBlockUsers extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<ListBlockUserModelResponseData> blocks;
    /**
     * Not read in this class; it is public so code holding the adapter can reach it.
     */
    public ProfileModelImpl listener;

    public RVAdapterListBlockUsers(ArrayList<ListBlockUserModelResponseData> list, ProfileModelImpl listener) {

        this.blocks = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {

        ViewHolder holder = (ViewHolder) rowHolder;

        ListBlockUserModelResponseData temp = blocks.get(position);

        // Concatenating with "" makes a String, which matters because TextView.setText with an int
        // looks up a string resource by that id; position 2 shows "3".
        holder.rowBlockUser_rowPosition.setText("" + (position + 1));
        holder.rowBlockUsers_txtNameUser.setText(temp.getNameUsers());
        // AppState.profile must be set before any row binds, since its gender is read for
        // every row.
        AppUtils.loadUserImage(holder.rowBlockUsers_imgUser, temp.getUsers_id(), AppState.profile.getGenderBarber(), temp.getIconName());
        // The handler gets the row's model object rather than its position, so it acts on that
        // user even if positions shift before the tap.
        holder.rowBlockUser_rootView.setOnClickListener(new BlockUserClickListener(this, temp));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_block_users, parent, false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rowBlockUser_rowPosition)
        public TextView rowBlockUser_rowPosition;
        @BindView(R.id.rowBlockUsers_txtNameUser)
        public TextView rowBlockUsers_txtNameUser;
        @BindView(R.id.rowBlockUsers_imgUser)
        public ImageView rowBlockUsers_imgUser;
        @BindView(R.id.rowBlockUser_rootView)
        public View rowBlockUser_rootView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
