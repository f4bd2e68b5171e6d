/*
 * Connects the activity's view fields and click handling to the inflated layout. Each required
 * view is looked up by id, cast to the field's type and assigned to the target. Each of the four
 * clickable views gets a debouncing listener that forwards the clicked view to target.onClick,
 * which picks the action by id. The view references are also kept in this object's own fields.
 */
package ir.aldanix.Stylist.Activities.AldaNixPage.AddCatalog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class AddCatalogActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * References to the four click-forwarding views, stored as their listeners are set.
     */
    public View closeButton;
    public View addImageButton;
    public View sendButton;
    public View cancelButton;

    public AddCatalogActivity_ViewBinding(final AddCatalogActivity target, View source) {
        // The base binding receives the activity and the context of the source view.
        super(target, source.getContext());

        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not of the expected type; the quoted field name appears in that error.
        target.addCatalogs_imageCatalog = Utils.castView(Utils.findRequiredView(source, R.id.addCatalogs_imageCatalog, "field 'addCatalogs_imageCatalog'"), R.id.addCatalogs_imageCatalog, "field 'addCatalogs_imageCatalog'", ImageView.class);
        target.addCatalogs_edtPrice = Utils.castView(Utils.findRequiredView(source, R.id.addCatalogs_edtPrice, "field 'addCatalogs_edtPrice'"), R.id.addCatalogs_edtPrice, "field 'addCatalogs_edtPrice'", EditText.class);
        target.addCatalog_edtModelNameCatalog = Utils.castView(Utils.findRequiredView(source, R.id.addCatalog_edtModelNameCatalog, "field 'addCatalog_edtModelNameCatalog'"), R.id.addCatalog_edtModelNameCatalog, "field 'addCatalog_edtModelNameCatalog'", EditText.class);
        // The upload container is used as a plain View, so it is not cast.
        target.addCatalog_ViewUpload = Utils.findRequiredView(source, R.id.addCatalog_ViewUpload, "field 'addCatalog_ViewUpload'");
        target.viewUploadProgress_prgHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.viewUploadProgress_prgHorizontal, "field 'viewUploadProgress_prgHorizontal'"), R.id.viewUploadProgress_prgHorizontal, "field 'viewUploadProgress_prgHorizontal'", ProgressBar.class);
        // One local variable is reused for each clickable view.
        View view;
        view = Utils.findRequiredView(source, R.id.addCatalogs_closeToolbar, "method 'onClick'");
        closeButton = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap does not, for example, start two sends.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that onClick can branch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addCatalogs_btnAddImageCatalog, "method 'onClick'");
        addImageButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addCatalogs_SendEdit, "method 'onClick'");
        sendButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewUploadProgress_btnCancel, "method 'onClick'");
        cancelButton = view;
        // Cancel goes through the same onClick, which stops the presenter's current call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
