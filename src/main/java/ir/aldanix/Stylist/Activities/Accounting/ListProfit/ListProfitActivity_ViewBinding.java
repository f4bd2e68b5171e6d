/*
 * Binds the profit screen's views into ListProfitActivity's public fields. Each view is looked up
 * by id in the source view and type-checked with Utils.castView, so a layout missing one of these
 * ids, or holding a different widget type, fails here rather than later. The back toolbar is wired
 * to the activity's onClick through a DebouncingOnClickListener. The drawable behind the
 * activity's @BindDrawable field is loaded from the same context. The superclass binding runs
 * first with the source view's context.
 */
package ir.aldanix.Stylist.Activities.Accounting.ListProfit;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class ListProfitActivity_ViewBinding extends BaseActivity_ViewBinding {
  public View backToolbarView;

  public ListProfitActivity_ViewBinding(final ListProfitActivity target, View source) {
    super(target, source.getContext());

    // findRequiredView throws if the id is absent from the layout; the quoted field name is the
    // text used in that error message.
    target.listProfit_textViewNameYear = Utils.castView(Utils.findRequiredView(source, R.id.listProfit_textViewNameYear, "field 'listProfit_textViewNameYear'"), R.id.listProfit_textViewNameYear, "field 'listProfit_textViewNameYear'", TextView.class);
    target.listProfit_textViewNameMonth = Utils.castView(Utils.findRequiredView(source, R.id.listProfit_textViewNameMonth, "field 'listProfit_textViewNameMonth'"), R.id.listProfit_textViewNameMonth, "field 'listProfit_textViewNameMonth'", TextView.class);
    target.listProfit_textViewAmountInYear = Utils.castView(Utils.findRequiredView(source, R.id.listProfit_textViewAmountInYear, "field 'listProfit_textViewAmountInYear'"), R.id.listProfit_textViewAmountInYear, "field 'listProfit_textViewAmountInYear'", TextView.class);
    target.listProfit_textViewCostInYear = Utils.castView(Utils.findRequiredView(source, R.id.listProfit_textViewCostInYear, "field 'listProfit_textViewCostInYear'"), R.id.listProfit_textViewCostInYear, "field 'listProfit_textViewCostInYear'", TextView.class);
    target.listProfit_textViewIncomeInYear = Utils.castView(Utils.findRequiredView(source, R.id.listProfit_textViewIncomeInYear, "field 'listProfit_textViewIncomeInYear'"), R.id.listProfit_textViewIncomeInYear, "field 'listProfit_textViewIncomeInYear'", TextView.class);
    target.listProfit_textViewAmountInMonth = Utils.castView(Utils.findRequiredView(source, R.id.listProfit_textViewAmountInMonth, "field 'listProfit_textViewAmountInMonth'"), R.id.listProfit_textViewAmountInMonth, "field 'listProfit_textViewAmountInMonth'", TextView.class);
    target.listProfit_textViewCostInMonth = Utils.castView(Utils.findRequiredView(source, R.id.listProfit_textViewCostInMonth, "field 'listProfit_textViewCostInMonth'"), R.id.listProfit_textViewCostInMonth, "field 'listProfit_textViewCostInMonth'", TextView.class);
    target.listProfit_textViewIncomeInMonth = Utils.castView(Utils.findRequiredView(source, R.id.listProfit_textViewIncomeInMonth, "field 'listProfit_textViewIncomeInMonth'"), R.id.listProfit_textViewIncomeInMonth, "field 'listProfit_textViewIncomeInMonth'", TextView.class);
    target.listProfit_spinnerYear = Utils.castView(Utils.findRequiredView(source, R.id.listProfit_spinnerYear, "field 'listProfit_spinnerYear'"), R.id.listProfit_spinnerYear, "field 'listProfit_spinnerYear'", Spinner.class);
    target.chart1 = Utils.castView(Utils.findRequiredView(source, R.id.chart1, "field 'chart1'"), R.id.chart1, "field 'chart1'", BarChart.class);
    View view;
    // The lookup message names the onClick method, since this view is only a click target and not
    // a field.
    view = Utils.findRequiredView(source, R.id.listProfit_backToolbar, "method 'onClick'");
    // Holds the back toolbar view once the constructor returns.
    backToolbarView = view;
    // Debouncing drops a second click that arrives before the main thread has run the re-enable
    // posted by the first, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // ContextCompat.getDrawable performs the themed drawable lookup on older API levels as well as
    // newer ones.
    target.background_day_selected = ContextCompat.getDrawable(source.getContext(), R.drawable.background_day_selected);
  }
}
