/*
 * Binds a ListCostActivity to its layout: each required view is found under the source view, cast
 * where a typed field needs it, and stored in the activity's fields. The day, month and year
 * filter buttons, the filter-title view, the back toolbar and the add-cost view each get a
 * debounced listener. That listener forwards the clicked view to the activity's onClick, which
 * picks the action by id. The rounded-corner drawable is loaded last from the source context.
 */
package ir.aldanix.Stylist.Activities.Accounting.ListCost;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class ListCostActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * These six fields keep the views that received click listeners, so the binding holds a
     * reference to each one.
     */
    public View btnFilterDayView;
    public View btnFilterMonthView;
    public View btnFilterYearView;
    public View viewFilterTitleView;
    public View backToolbarView;
    public View addNewCostView;

    /**
     * Every lookup goes through findRequiredView, so each id must be present in the layout under
     * source. The text strings only name the field or method for the error report.
     */
    public ListCostActivity_ViewBinding(final ListCostActivity target, View source) {
        super(target, source.getContext());

        View view;
        view = Utils.findRequiredView(source, R.id.listCost_btnFilterDay, "field 'listCost_btnFilterDay' and method 'onClick'");
        target.listCost_btnFilterDay = Utils.castView(view, R.id.listCost_btnFilterDay, "field 'listCost_btnFilterDay'", TextView.class);
        btnFilterDayView = view;
        // The listener passes the clicked view on unchanged, so onClick sees this button's id and
        // runs the day toggle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.listCost_btnFilterMonth, "field 'listCost_btnFilterMonth' and method 'onClick'");
        target.listCost_btnFilterMonth = Utils.castView(view, R.id.listCost_btnFilterMonth, "field 'listCost_btnFilterMonth'", TextView.class);
        btnFilterMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.listCost_btnFilterYear, "field 'listCost_btnFilterYear' and method 'onClick'");
        target.listCost_btnFilterYear = Utils.castView(view, R.id.listCost_btnFilterYear, "field 'listCost_btnFilterYear'", TextView.class);
        btnFilterYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These plain fields are bound by lookup and cast only; none of them gets a listener.
        target.listCost_textFilterTitle = Utils.castView(Utils.findRequiredView(source, R.id.listCost_textFilterTitle, "field 'listCost_textFilterTitle'"), R.id.listCost_textFilterTitle, "field 'listCost_textFilterTitle'", TextView.class);
        target.listCost_textSumCostInFilter = Utils.castView(Utils.findRequiredView(source, R.id.listCost_textSumCostInFilter, "field 'listCost_textSumCostInFilter'"), R.id.listCost_textSumCostInFilter, "field 'listCost_textSumCostInFilter'", TextView.class);
        target.listCost_textTitleSumCost = Utils.castView(Utils.findRequiredView(source, R.id.listCost_textTitleSumCost, "field 'listCost_textTitleSumCost'"), R.id.listCost_textTitleSumCost, "field 'listCost_textTitleSumCost'", TextView.class);
        target.listCost_spinnerDay = Utils.castView(Utils.findRequiredView(source, R.id.listCost_spinnerDay, "field 'listCost_spinnerDay'"), R.id.listCost_spinnerDay, "field 'listCost_spinnerDay'", Spinner.class);
        target.listCost_spinnerMonth = Utils.castView(Utils.findRequiredView(source, R.id.listCost_spinnerMonth, "field 'listCost_spinnerMonth'"), R.id.listCost_spinnerMonth, "field 'listCost_spinnerMonth'", Spinner.class);
        target.listCost_spinnerYear = Utils.castView(Utils.findRequiredView(source, R.id.listCost_spinnerYear, "field 'listCost_spinnerYear'"), R.id.listCost_spinnerYear, "field 'listCost_spinnerYear'", Spinner.class);
        // The arrow fields are typed as View, so they are assigned without a cast.
        target.listCost_spinnerDayImgArrow = Utils.findRequiredView(source, R.id.listCost_spinnerDayImgArrow, "field 'listCost_spinnerDayImgArrow'");
        target.listCost_spinnerMonthImgArrow = Utils.findRequiredView(source, R.id.listCost_spinnerMonthImgArrow, "field 'listCost_spinnerMonthImgArrow'");
        target.listCost_spinnerYearImgArrow = Utils.findRequiredView(source, R.id.listCost_spinnerYearImgArrow, "field 'listCost_spinnerYearImgArrow'");
        view = Utils.findRequiredView(source, R.id.listCost_viewFilterTitle, "field 'listCost_viewFilterTitle' and method 'onClick'");
        target.listCost_viewFilterTitle = view;
        viewFilterTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.listCost_recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.listCost_recyclerView, "field 'listCost_recyclerView'"), R.id.listCost_recyclerView, "field 'listCost_recyclerView'", RecyclerView.class);
        // The back toolbar and the add-cost view are bound only for clicks and have no field in
        // the activity. Their listeners route through onClick to onBackPressed and to
        // AddCost1Activity.
        view = Utils.findRequiredView(source, R.id.listCost_backToolbar, "method 'onClick'");
        backToolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The id carries a listIncome prefix; onClick's case uses that same id.
        view = Utils.findRequiredView(source, R.id.listIncome_addNewCost, "method 'onClick'");
        addNewCostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The drawable is loaded with ContextCompat from the source context and fills the field
        // that the filter buttons use as their highlighted background.
        target.background_corner30dp_background = ContextCompat.getDrawable(source.getContext(), R.drawable.background_corner30dp_background);


    }
}
