/*
 * Shows cost entries as numbered rows in a RecyclerView, one CostModel per row. Binding writes a
 * bold title and amount, a date built from day, month and year fields, the insert date and a
 * description. Month numbers become Persian month names through a map filled in the constructor.
 * The last row gets an outer margin, and each holder remembers the root params it was inflated
 * with so a recycled holder can drop that margin. Clicks on a row's root view go to a handler
 * built from this adapter and that row's model.
 */
package ir.aldanix.Stylist.Adapter;

import android.annotation.SuppressLint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import app.helpers.AppUtils;
import app.helpers.ValueListener;
import app.handlers.BaseViewHolder;
import app.handlers.CostClickListener;

import ir.aldanix.Stylist.Models.AccountingSystem.CostModel;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RVAdapterListCost extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<CostModel> costs;
    /**
     * Keys are the month numbers "1" to "12" as strings without leading zeros; each adapter
     * instance builds its own copy.
     */
    public HashMap<String, String> monthNames = new HashMap<>();
    public ValueListener listener;

    public RVAdapterListCost(ArrayList<CostModel> costs, ValueListener listener) {
        monthNames.put("1", "فروردین");
        monthNames.put("2", "اردیبهشت");
        monthNames.put("3", "خرداد");
        monthNames.put("4", "تیر");
        monthNames.put("5", "مرداد");
        monthNames.put("6", "شهریور");
        monthNames.put("7", "مهر");
        monthNames.put("8", "آبان");
        monthNames.put("9", "آذر");
        monthNames.put("10", "دی");
        monthNames.put("11", "بهمن");
        monthNames.put("12", "اسفند");

        this.costs = costs;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return costs.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {

        ViewHolder holder = (ViewHolder) rowHolder;

        CostModel temp = costs.get(position);

        holder.rowItemCost_title.setText(temp.getT());
        holder.rowItemCost_title.setTypeface(AppUtils.getBoldFont());
        holder.rowItemCost_amount.setText(temp.getA());
        holder.rowItemCost_amount.setTypeface(AppUtils.getBoldFont());
        // For getM() "7" the text is the day, the seventh month name and the year, separated by
        // spaces; a month value outside the keys, such as "07" or "13", gets null from the map,
        // and concatenation then prints the word null.
        holder.rowItemCost_date.setText(temp.getD() + " " + monthNames.get(temp.getM()) + " " + temp.getY());
        holder.rowItemCost_insertDate.setText(temp.getDi());

        // getDe() must be non-null; an empty description shows a fixed placeholder instead of a
        // blank line.
        String costDescription = temp.getDe().equals("") ? "توضیح ندارد" : temp.getDe();
        holder.rowItemCost_description.setText(costDescription);
        // Concatenation makes a String, so setText is not read as a resource id; position 4 shows
        // "5".
        holder.rowItemCost_rowPosition.setText("" + (position + 1));

        // The handler keeps the model object, not the position, so it still refers to the same
        // cost if rows shift.
        holder.rowItemCost_rootView.setOnClickListener(new CostClickListener(this, temp));
        // Captured on the holder's first bind, before the last-row branch can replace the params,
        // so it holds the params the row was inflated with.
        if (holder.defaultRootParams == null) {
            holder.defaultRootParams = holder.rowItemCost_rootView.getLayoutParams();
        }
        // The last row gets a margin on every side; other rows keep the params from the layout file
        if (position == costs.size() - 1) {
            // Built fresh instead of by editing defaultRootParams, which the else branch restores
            // and must stay unchanged. Being last is judged from costs.size() at bind time, so
            // after a cost is appended the former last row keeps its margins until it is rebound,
            // for example through notifyItemChanged.
            ConstraintLayout.LayoutParams rootParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            );
            // holder._12sdp is already in pixels, read from R.dimen._12sdp by the binding class.
            rootParams.setMargins(holder._12sdp, holder._12sdp, holder._12sdp, holder._12sdp);
            holder.rowItemCost_rootView.setLayoutParams(rootParams);
        } else if (holder.rowItemCost_rootView.getLayoutParams() != holder.defaultRootParams) {
            // Reached when the current params are not the saved ones, which happens when a holder
            // that was bound as the last row is recycled to another position and gets the saved
            // params back. Rows that were never last skip this call and the relayout that
            // setLayoutParams requests.
            holder.rowItemCost_rootView.setLayoutParams(holder.defaultRootParams);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_list_cost, parent, false);
        return new ViewHolder(v);
    }


    /**
     * The annotated fields are filled by RVAdapterListCost$ViewHolder_ViewBinding from the
     * inflated row.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindDimen(R.dimen._12sdp)
        public int _12sdp;
        @BindView(R.id.rowItemCost_title)
        public TextView rowItemCost_title;
        @BindView(R.id.rowItemCost_amount)
        public TextView rowItemCost_amount;
        @BindView(R.id.rowItemCost_date)
        public TextView rowItemCost_date;
        @BindView(R.id.rowItemCost_description)
        public TextView rowItemCost_description;
        @BindView(R.id.rowItemCost_insertDate)
        public TextView rowItemCost_insertDate;
        @BindView(R.id.rowItemCost_rowPosition)
        public TextView rowItemCost_rowPosition;
        @BindView(R.id.rowItemCost_rootView)
        public View rowItemCost_rootView;
        /**
         * Null until the first bind. The outer adapter reads and writes it directly, which Java
         * allows for a private field of an inner class.
         */
        private ViewGroup.LayoutParams defaultRootParams;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
