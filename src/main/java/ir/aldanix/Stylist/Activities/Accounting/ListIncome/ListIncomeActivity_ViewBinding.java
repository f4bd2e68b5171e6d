/*
 * Butter Knife view binding for ListIncomeActivity. The constructor first builds the superclass
 * with the source's context. It then looks up every view the activity declares in the source view,
 * casts it to the field's type and assigns it to the activity. Six views get a click listener that
 * forwards the clicked view to target.onClick, which switches on the view's id, and those six are
 * also kept in this class's fields. It ends by loading the drawable the activity uses for active
 * filter buttons.
 */
package ir.aldanix.Stylist.Activities.Accounting.ListIncome;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class ListIncomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Each of these fields keeps a view that received a click listener in the constructor.
     */
    public View btnFilterDayView;

    public View btnFilterMonthView;

    public View btnFilterYearView;

    public View viewFilterTitleView;

    public View backToolbarView;

    public View addNewIncomeView;

    /**
     * Runs against an already inflated layout; findRequiredView fails when an id is missing from
     * source, and the descriptive string names the field or method in that failure.
     */
    public ListIncomeActivity_ViewBinding(final ListIncomeActivity target, View source) {
        super(target, source.getContext());

        View view;
        // The day button is both a bound field and a click target, hence the "and method" wording
        // in its lookup.
        view = Utils.findRequiredView(source, R.id.listIncome_btnFilterDay, "field 'listIncome_btnFilterDay' and method 'onClick'");
        target.listIncome_btnFilterDay = Utils.castView(view, R.id.listIncome_btnFilterDay, "field 'listIncome_btnFilterDay'", TextView.class);
        btnFilterDayView = view;
        // DebouncingOnClickListener drops clicks that follow one another too closely, so a quick
        // double tap does not toggle a filter twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.listIncome_btnFilterMonth, "field 'listIncome_btnFilterMonth' and method 'onClick'");
        target.listIncome_btnFilterMonth = Utils.castView(view, R.id.listIncome_btnFilterMonth, "field 'listIncome_btnFilterMonth'", TextView.class);
        btnFilterMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.listIncome_btnFilterYear, "field 'listIncome_btnFilterYear' and method 'onClick'");
        target.listIncome_btnFilterYear = Utils.castView(view, R.id.listIncome_btnFilterYear, "field 'listIncome_btnFilterYear'", TextView.class);
        btnFilterYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are only found and cast; castView fails when the view is not
        // of the given class.
        target.listIncome_textFilterTitle = Utils.castView(Utils.findRequiredView(source, R.id.listIncome_textFilterTitle, "field 'listIncome_textFilterTitle'"), R.id.listIncome_textFilterTitle, "field 'listIncome_textFilterTitle'", TextView.class);
        target.listIncome_textSumIncomeInFilter = Utils.castView(Utils.findRequiredView(source, R.id.listIncome_textSumIncomeInFilter, "field 'listIncome_textSumIncomeInFilter'"), R.id.listIncome_textSumIncomeInFilter, "field 'listIncome_textSumIncomeInFilter'", TextView.class);
        target.listIncome_textTitleSumIncome = Utils.castView(Utils.findRequiredView(source, R.id.listIncome_textTitleSumIncome, "field 'listIncome_textTitleSumIncome'"), R.id.listIncome_textTitleSumIncome, "field 'listIncome_textTitleSumIncome'", TextView.class);
        target.listIncome_spinnerDay = Utils.castView(Utils.findRequiredView(source, R.id.listIncome_spinnerDay, "field 'listIncome_spinnerDay'"), R.id.listIncome_spinnerDay, "field 'listIncome_spinnerDay'", Spinner.class);
        target.listIncome_spinnerMonth = Utils.castView(Utils.findRequiredView(source, R.id.listIncome_spinnerMonth, "field 'listIncome_spinnerMonth'"), R.id.listIncome_spinnerMonth, "field 'listIncome_spinnerMonth'", Spinner.class);
        target.listIncome_spinnerYear = Utils.castView(Utils.findRequiredView(source, R.id.listIncome_spinnerYear, "field 'listIncome_spinnerYear'"), R.id.listIncome_spinnerYear, "field 'listIncome_spinnerYear'", Spinner.class);
        // The arrows are declared as plain View in the activity, so the found view is assigned
        // without a cast.
        target.listIncome_spinnerDayImgArrow = Utils.findRequiredView(source, R.id.listIncome_spinnerDayImgArrow, "field 'listIncome_spinnerDayImgArrow'");
        target.listIncome_spinnerMonthImgArrow = Utils.findRequiredView(source, R.id.listIncome_spinnerMonthImgArrow, "field 'listIncome_spinnerMonthImgArrow'");
        target.listIncome_spinnerYearImgArrow = Utils.findRequiredView(source, R.id.listIncome_spinnerYearImgArrow, "field 'listIncome_spinnerYearImgArrow'");
        // The filter title area is also a plain View, so it is assigned directly before its click
        // listener is set.
        view = Utils.findRequiredView(source, R.id.listIncome_viewFilterTitle, "field 'listIncome_viewFilterTitle' and method 'onClick'");
        target.listIncome_viewFilterTitle = view;
        viewFilterTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.listIncome_recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.listIncome_recyclerView, "field 'listIncome_recyclerView'"), R.id.listIncome_recyclerView, "field 'listIncome_recyclerView'", RecyclerView.class);
        // The back and add views have no field in the activity, so only their click listeners are
        // set and the views are kept here.
        view = Utils.findRequiredView(source, R.id.listIncome_backToolbar, "method 'onClick'");
        backToolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.listIncome_addNewIncome, "method 'onClick'");
        addNewIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Drawables are loaded through ContextCompat with the source's context; only
        // background_corner30dp_background is stored on the activity.
        Context context = source.getContext();
        ContextCompat.getDrawable(context, R.drawable.background_corner30dp_primary);
        // This drawable is set as the button background by showMonthFilter, showYearFilter and the
        // day branch of onClick when a filter turns on.
        target.background_corner30dp_background = ContextCompat.getDrawable(context, R.drawable.background_corner30dp_background);
    }
}
