/*
 * Shows a list of title strings as tappable text rows in a RecyclerView. Each holder is inflated
 * from one row layout, and on each bind the row's text view gets its title and a click handler
 * built from this adapter and that title. The list and both collaborators are public fields, so
 * code that holds the adapter can reach them.
 */
package ir.aldanix.Stylist.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import app.helpers.TextListener;
import app.dialogs.BaseDialog;
import app.handlers.BaseViewHolder;
import app.handlers.FilterTitleClickListener;

import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVAdapterDialogFilterTitleSection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> titles;
    public TextListener listener;
    public BaseDialog callback;

    public RVAdapterDialogFilterTitleSection(ArrayList<String> titles, TextListener listener, BaseDialog callback) {
        this.titles = titles;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // titles must be non-null; its size is the row count, so the adapter must be notified
        // after the list changes for the view to update.
        return titles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder below.
        ViewHolder vh = (ViewHolder) holder;

        String title = titles.get(position);

        vh.rowItemDialogFilterTitle_checkBox.setText(title);
        // A new handler is set on every bind, so a recycled row never reports the title it showed
        // before.
        vh.rowItemDialogFilterTitle_checkBox.setOnClickListener(new FilterTitleClickListener(this, title));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_list_dialog_filter_title, parent, false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rowItemDialogFilterTitle_checkBox)
        public TextView rowItemDialogFilterTitle_checkBox;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
