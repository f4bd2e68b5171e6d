/*
 * Lists title strings as numbered, bold rows in a RecyclerView. Each row is inflated from one
 * layout, and when bound its text view gets the 1-based number and title, the bold font, and a
 * click handler built from this adapter and the row position. The title list and result listener
 * are public, so code holding the adapter can use them.
 */
package ir.aldanix.Stylist.Adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import app.helpers.AppUtils;
import app.helpers.ResultListener;
import app.handlers.AccountancyTitleClickListener;
import app.handlers.BaseViewHolder;

import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class RVAdapterIncomeTitleAccountancy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> titles;
    public ResultListener listener;

    public RVAdapterIncomeTitleAccountancy(ArrayList<String> titleIncomes, ResultListener listener) {
        this.titles = titleIncomes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {

        ViewHolder holder = (ViewHolder) rowHolder;

        // Numbering starts at 1: position 0 with title "Rent" shows "1- Rent".
        holder.rowItemTitleIncome_textView.setText((position + 1) + "- " + titles.get(position));
        holder.rowItemTitleIncome_textView.setTypeface(AppUtils.getBoldFont());
        // The position is captured at bind time, so after titles are inserted or removed the
        // adapter must be notified so rows rebind with their current positions.
        holder.rowItemTitleIncome_textView.setOnClickListener(new AccountancyTitleClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_list_title_accountancy, parent, false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rowItemTitleIncome_textView)
        public TextView rowItemTitleIncome_textView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
