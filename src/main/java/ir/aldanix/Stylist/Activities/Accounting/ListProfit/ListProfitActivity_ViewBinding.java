package ir.aldanix.Stylist.Activities.Accounting.ListProfit;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import b.b.h.b.b_2;

import com.github.mikephil.charting.charts.BarChart;

import d.a.a;
import d.a.c_2;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

/**
 * Assigns the annotated fields of ListProfitActivity by resource id and wires the back button to
 * onClick. Each lookup passes a description that names the target field or method.
 */
public class ListProfitActivity_ViewBinding extends BaseActivity_ViewBinding {
  public View backToolbarView;

  public ListProfitActivity_ViewBinding(final ListProfitActivity target, View source) {
    super(target, source.getContext());

    target.listProfit_textViewNameYear = c_2.a(c_2.b(source, R.id.listProfit_textViewNameYear, "field 'listProfit_textViewNameYear'"), R.id.listProfit_textViewNameYear, "field 'listProfit_textViewNameYear'", TextView.class);
    target.listProfit_textViewNameMonth = c_2.a(c_2.b(source, R.id.listProfit_textViewNameMonth, "field 'listProfit_textViewNameMonth'"), R.id.listProfit_textViewNameMonth, "field 'listProfit_textViewNameMonth'", TextView.class);
    target.listProfit_textViewAmountInYear = c_2.a(c_2.b(source, R.id.listProfit_textViewAmountInYear, "field 'listProfit_textViewAmountInYear'"), R.id.listProfit_textViewAmountInYear, "field 'listProfit_textViewAmountInYear'", TextView.class);
    target.listProfit_textViewCostInYear = c_2.a(c_2.b(source, R.id.listProfit_textViewCostInYear, "field 'listProfit_textViewCostInYear'"), R.id.listProfit_textViewCostInYear, "field 'listProfit_textViewCostInYear'", TextView.class);
    target.listProfit_textViewIncomeInYear = c_2.a(c_2.b(source, R.id.listProfit_textViewIncomeInYear, "field 'listProfit_textViewIncomeInYear'"), R.id.listProfit_textViewIncomeInYear, "field 'listProfit_textViewIncomeInYear'", TextView.class);
    target.listProfit_textViewAmountInMonth = c_2.a(c_2.b(source, R.id.listProfit_textViewAmountInMonth, "field 'listProfit_textViewAmountInMonth'"), R.id.listProfit_textViewAmountInMonth, "field 'listProfit_textViewAmountInMonth'", TextView.class);
    target.listProfit_textViewCostInMonth = c_2.a(c_2.b(source, R.id.listProfit_textViewCostInMonth, "field 'listProfit_textViewCostInMonth'"), R.id.listProfit_textViewCostInMonth, "field 'listProfit_textViewCostInMonth'", TextView.class);
    target.listProfit_textViewIncomeInMonth = c_2.a(c_2.b(source, R.id.listProfit_textViewIncomeInMonth, "field 'listProfit_textViewIncomeInMonth'"), R.id.listProfit_textViewIncomeInMonth, "field 'listProfit_textViewIncomeInMonth'", TextView.class);
    target.listProfit_spinnerYear = c_2.a(c_2.b(source, R.id.listProfit_spinnerYear, "field 'listProfit_spinnerYear'"), R.id.listProfit_spinnerYear, "field 'listProfit_spinnerYear'", Spinner.class);
    // initViews dereferences chart1, the spinner and the drawable. All of them must therefore be
    // assigned here before that method runs.
    target.chart1 = c_2.a(c_2.b(source, R.id.chart1, "field 'chart1'"), R.id.chart1, "field 'chart1'", BarChart.class);
    View view;
    view = c_2.b(source, R.id.listProfit_backToolbar, "method 'onClick'");
    backToolbarView = view;
    // The back arrow forwards every click to onClick, which checks the id again before calling
    // onBackPressed.
    view.setOnClickListener(new a() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });

    // The drawable is loaded through the source view's context. It fills the field that initViews
    // uses as the spinner popup background.
    target.background_day_selected = b_2.c(source.getContext(), R.drawable.background_day_selected);
  }
}
