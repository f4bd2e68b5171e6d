/*
 * Connects AddIncome1Activity to its layout. The constructor looks up the empty-list view, the
 * recycler view and the search field and assigns them to the activity's fields, casting the last
 * two to their types. It then wires the add button and the toolbar back control to the activity's
 * single onClick, which tells them apart by view id.
 */
package ir.aldanix.Stylist.Activities.Accounting.AddInvoiceIncome;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class AddIncome1Activity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * Held as fields so the click-wired views remain reachable from the binding after construction.
   */
  public View btnAddIncomeView;
  public View backToolbarView;

  public AddIncome1Activity_ViewBinding(AddIncome1Activity target,
                                             View source) {
    super(target, source.getContext());

    // Each findRequiredView throws, naming the given field description, if the layout lacks that
    // id, so the layout ids and the activity must stay in step.
    target.activityAddIncome1_textViewEmptyList = Utils.findRequiredView(source, R.id.activityAddIncome1_textViewEmptyList,
            "field 'activityAddIncome1_textViewEmptyList'");
    target.activityAddIncome1_recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome1_recyclerView, "field 'activityAddIncome1_recyclerView'"),
            R.id.activityAddIncome1_recyclerView, "field 'activityAddIncome1_recyclerView'", RecyclerView.class);
    target.activityAddIncome1_edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.activityAddIncome1_edtSearch, "field 'activityAddIncome1_edtSearch'"),
            R.id.activityAddIncome1_edtSearch, "field 'activityAddIncome1_edtSearch'", EditText.class);

    btnAddIncomeView = Utils.findRequiredView(source, R.id.activityAddIncome1_btnAddIncome, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the new-title dialog only once.
    btnAddIncomeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    backToolbarView = Utils.findRequiredView(source, R.id.activityAddIncome1_backToolbar, "method 'onClick'");
    backToolbarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
