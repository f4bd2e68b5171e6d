/*
 * Binds the RecyclerView to DialogFilterTitleSection. Its cancel view passes an empty string to
 * presenter.onInput and then dismisses the dialog. presenter must be set before cancel is tapped,
 * because it is called without a null check.
 */
package ir.aldanix.Stylist.Dialogs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.R;

public class DialogFilterTitleSection_ViewBinding implements Unbinder {
  public View cancelButton;

  public DialogFilterTitleSection_ViewBinding(final DialogFilterTitleSection target, View source) {
    View view;
    target.dialogFilterTitleSection_recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.dialogFilterTitleSection_recyclerView, "field 'dialogFilterTitleSection_recyclerView'"), R.id.dialogFilterTitleSection_recyclerView, "field 'dialogFilterTitleSection_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialogFilterTitleSection_cancel, "method 'onClick'");
    this.cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        DialogFilterTitleSection target1=target;

        switch (p0.getId()) {
          case R.id.dialogFilterTitleSection_cancel:
            target1.presenter.onInput("");
            break;
        }
        // This runs after the switch, so the dialog is dismissed for any click routed here, not
        // only for the cancel id.
        target1.dismiss();
      }

    });
  }

  @Override
  public void unbind() {
  }
}
