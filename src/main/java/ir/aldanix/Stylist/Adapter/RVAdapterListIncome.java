/*
 * Shows income records in a RecyclerView, one row per IncomeModel from the list passed to the
 * constructor. onCreateViewHolder inflates row_item_list_income into a ViewHolder whose views are
 * filled by its binding class. onBindViewHolder then copies one record's fields into that holder's
 * text views each time a row is shown or reused. The adapter keeps the list it was given rather
 * than a copy, and it builds the month-name map once in the constructor and reads it on every
 * bind.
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

import app.handlers.BaseViewHolder;
import app.handlers.IncomeClickListener;
import app.helpers.AppUtils;
import app.helpers.ValueListener;

import ir.aldanix.Stylist.Models.AccountingSystem.IncomeModel;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;
import java.util.HashMap;

public class RVAdapterListIncome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public ArrayList<IncomeModel> incomes;
    /**
     * Not used inside this file; rows pass the whole adapter to IncomeClickListener, which can
     * reach this public field through it.
     */
    public ValueListener clickListener;
    /**
     * Keys are the month numbers as strings "1" to "12". Any other month value, such as "01",
     * makes get return null, and string joining then prints the text "null" in the date.
     */
    public HashMap<String, String> monthNames = new HashMap<>();

    public RVAdapterListIncome(ArrayList<IncomeModel> incomeModels, ValueListener clickListener) {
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
        this.clickListener = clickListener;

        this.incomes = incomeModels;
    }

    @Override
    public int getItemCount() {
        // Counts straight from the list given to the constructor, so a null list throws here.
        return incomes.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because every holder comes from onCreateViewHolder, which only creates
        // this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        IncomeModel income = incomes.get(i);
        viewHolder.rowItemIncome_title.setText(income.getT());
        viewHolder.rowItemIncome_title.setTypeface(AppUtils.getBoldFont());
        viewHolder.rowItemIncome_type.setText(income.getTi());
        viewHolder.rowItemIncome_amount.setText(income.getA());
        viewHolder.rowItemIncome_amount.setTypeface(AppUtils.getBoldFont());
        // Builds the date text as the day, then the month name mapped from getM, then the year,
        // separated by single spaces.
        viewHolder.rowItemIncome_date.setText(income.getD() + " " + monthNames.get(income.getM()) + " " + income.getY());
        viewHolder.rowItemIncome_insertDate.setText(income.getDi());
        // An empty description is replaced by a fixed placeholder text. equals is called on the
        // result of getDe, so that value must not be null.
        String description = income.getDe().equals("") ? "توضیح ندارد" : income.getDe();
        viewHolder.rowItemIncome_description.setText(description);
        // Shows the 1-based position, so the number follows list order, not any id of the record.
        viewHolder.rowItemIncome_rowPosition.setText(String.valueOf(i + 1));


        // A new listener is made on each bind so it captures the record now in this row, and a
        // reused row drops the listener tied to its old record.
        viewHolder.rowItemIncome_rootView.setOnClickListener(new IncomeClickListener(this, income));

        // Only the last row gets 12sdp on all four sides, replacing the layout params of the
        // inflated row; other rows get the inflated params back.
        if (viewHolder.defaultRootParams == null) {
            // The params are captured on the first bind of this holder, before the last-row branch
            // can replace them, so later binds can restore the inflated params.
            viewHolder.defaultRootParams = viewHolder.rowItemIncome_rootView.getLayoutParams();
        }
        // With 5 incomes only i == 4 takes this branch. If that holder is later reused for i == 2,
        // it goes to the else branch and gets defaultRootParams back.
        if (i == incomes.size() - 1) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(viewHolder._12sdp, viewHolder._12sdp, viewHolder._12sdp, viewHolder._12sdp);
            viewHolder.rowItemIncome_rootView.setLayoutParams(params);
        } else if (viewHolder.rowItemIncome_rootView.getLayoutParams() != viewHolder.defaultRootParams) {
            viewHolder.rowItemIncome_rootView.setLayoutParams(viewHolder.defaultRootParams);
        }

        // Only records whose type text equals the sale label show the buy and sell prices, each
        // with a fixed prefix.
        if (income.getTi().equals("فروش")) {

            viewHolder.rowItemIncome_textViewBuy.setText("قیمت خرید: " + income.getAb());
            viewHolder.rowItemIncome_textViewSale.setText("قیمت فروش: " + income.getAs());

            viewHolder.rowItemIncome_rootViewSale.setVisibility(View.VISIBLE);

        } else {
            // A reused row may still show another sale's prices.
            viewHolder.rowItemIncome_rootViewSale.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself. Passing parent
        // still lets the layout's own root params be built.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_list_income, parent, false);
        return new RVAdapterListIncome.ViewHolder(rootView);
    }

    /**
     * Static nested class, so a holder keeps no reference to any adapter instance.
     */
    public static class ViewHolder extends BaseViewHolder {
        // region binds

        @BindView(R.id.rowItemIncome_title)
        public TextView rowItemIncome_title;
        @BindView(R.id.rowItemIncome_type)
        public TextView rowItemIncome_type;
        @BindView(R.id.rowItemIncome_amount)
        public TextView rowItemIncome_amount;
        @BindView(R.id.rowItemIncome_date)
        public TextView rowItemIncome_date;
        @BindView(R.id.rowItemIncome_description)
        public TextView rowItemIncome_description;
        @BindView(R.id.rowItemIncome_insertDate)
        public TextView rowItemIncome_insertDate;
        @BindView(R.id.rowItemIncome_rowPosition)
        public TextView rowItemIncome_rowPosition;
        @BindView(R.id.rowItemIncome_textViewSale)
        public TextView rowItemIncome_textViewSale;
        @BindView(R.id.rowItemIncome_textViewBuy)
        public TextView rowItemIncome_textViewBuy;

        @BindView(R.id.rowItemIncome_rootViewSale)
        public View rowItemIncome_rootViewSale;
        @BindView(R.id.rowItemIncome_rootView)
        public View rowItemIncome_rootView;

        @BindDimen(R.dimen._12sdp)
        public int _12sdp;

        /**
         * Holds the root view's layout params as inflated, kept per holder so the last-row margins
         * can be undone when the holder is reused for another position.
         */
        private ViewGroup.LayoutParams defaultRootParams;

        // endregion

        public ViewHolder(View view) {
            super(view);

        }


    }
}
