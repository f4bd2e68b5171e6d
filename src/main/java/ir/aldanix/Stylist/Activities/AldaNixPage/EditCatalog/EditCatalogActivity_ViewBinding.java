/*
 * Fills EditCatalogActivity's fields from the inflated layout before its initViews reads them.
 * Each findRequiredView call throws, naming the field or method, when the layout lacks the id, and
 * castView checks the view's type before assigning it. The clickable views are also kept in this
 * binding's own fields, and each gets a debouncing listener so repeated taps are dropped until the
 * current one has been handled.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.EditCatalog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

/**
 * Binds EditCatalogActivity's views; the send, add-image, close and cancel buttons go to its single
 * onClick, which switches on the view id.
 */
public class EditCatalogActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * These four fields hold the views that received click listeners.
   */
  public View viewSendEdit;

  public View viewAddImageCatalog;

  public View viewCloseToolbar;

  public View viewUploadCancel;

  public EditCatalogActivity_ViewBinding(EditCatalogActivity target, View source) {
    super(target, source.getContext());

    View view;
    // The upload panel is bound as a plain View because the activity only toggles its visibility.
    target.editCatalog_ViewUpload = Utils.findRequiredView(source, R.id.editCatalog_ViewUpload, "field 'editCatalog_ViewUpload'");
    // The send button is both a field of the activity and a click target, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.editCatalogs_SendEdit, "field 'editCatalogs_SendEdit' and method 'onClick'");
    target.editCatalogs_SendEdit = view;
    viewSendEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCatalogs_prgSendEdit = Utils.castView(Utils.findRequiredView(source, R.id.editCatalogs_prgSendEdit, "field 'editCatalogs_prgSendEdit'"), R.id.editCatalogs_prgSendEdit, "field 'editCatalogs_prgSendEdit'", ProgressBar.class);
    // The add-image button is cast to TextView because initViews sets its typeface.
    view = Utils.findRequiredView(source, R.id.editCatalogs_addImageCatalog, "field 'editCatalogs_addImageCatalog' and method 'onClick'");
    target.editCatalogs_addImageCatalog = Utils.castView(view, R.id.editCatalogs_addImageCatalog, "field 'editCatalogs_addImageCatalog'", TextView.class);
    viewAddImageCatalog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCatalogs_imgCatalog = Utils.castView(Utils.findRequiredView(source, R.id.editCatalogs_imgCatalog, "field 'editCatalogs_imgCatalog'"), R.id.editCatalogs_imgCatalog, "field 'editCatalogs_imgCatalog'", ImageView.class);
    target.editCatalogs_edtPrice = Utils.castView(Utils.findRequiredView(source, R.id.editCatalogs_edtPrice, "field 'editCatalogs_edtPrice'"), R.id.editCatalogs_edtPrice, "field 'editCatalogs_edtPrice'", EditText.class);
    target.editCatalogs_edtModelNameCatalog = Utils.castView(Utils.findRequiredView(source, R.id.editCatalogs_edtModelNameCatalog, "field 'editCatalogs_edtModelNameCatalog'"), R.id.editCatalogs_edtModelNameCatalog, "field 'editCatalogs_edtModelNameCatalog'", EditText.class);
    target.viewUploadProgress_prgHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.viewUploadProgress_prgHorizontal, "field 'viewUploadProgress_prgHorizontal'"), R.id.viewUploadProgress_prgHorizontal, "field 'viewUploadProgress_prgHorizontal'", ProgressBar.class);
    // The close button is not a field of the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.editCatalogs_closeToolbar, "method 'onClick'");
    viewCloseToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel button belongs to the upload panel. In onClick it stops the current request and
    // hides the panel.
    view = Utils.findRequiredView(source, R.id.viewUploadProgress_btnCancel, "method 'onClick'");
    viewUploadCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

}
