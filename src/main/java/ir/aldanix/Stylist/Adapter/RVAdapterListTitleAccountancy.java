/*
 * Shows a list of title strings in a RecyclerView, numbering each row from 1. Each row's text view
 * gets a click listener that receives the adapter and the row's position. The list, a ViewCallback
 * and a BaseDialog are kept in public fields, where any code holding the adapter can reach them.
 */
package ir.aldanix.Stylist.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import app.dialogs.BaseDialog;
import app.handlers.BaseViewHolder;
import app.handlers.EditTitleClickListener;
import app.helpers.ViewCallback;

import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVAdapterListTitleAccountancy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> titles;
    public ViewCallback clickListener;
    public BaseDialog callback;

    public RVAdapterListTitleAccountancy(ArrayList<String> titles, ViewCallback clickListener, BaseDialog callback) {
        this.titles = titles;
        this.clickListener = clickListener;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The integer addition runs before the string joining, so i = 0 with title "Rent" gives
        // "1- Rent".
        viewHolder.rowItemTitleIncome_textView.setText(i + 1 + "- " + titles.get(i));
        // The listener stores the position i from bind time, not the title, so if titles changes
        // without a rebind it points at whatever is now at that index.
        viewHolder.rowItemTitleIncome_textView.setOnClickListener(new EditTitleClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_list_title_accountancy, parent, false);
        return new RVAdapterListTitleAccountancy.ViewHolder(rootView);
    }

    /**
     * An inner class, not static, so each holder keeps a reference to its enclosing adapter
     * instance.
     */
    public class ViewHolder extends BaseViewHolder {
        // region binds
        @BindView(R.id.rowItemTitleIncome_textView)
        public TextView rowItemTitleIncome_textView;


        // endregion

        public ViewHolder(View view) {
            super(view);

        }

    }
}
