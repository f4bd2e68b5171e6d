package ir.aldanix.Stylist.Activities.AldaNixPage.AddCatalog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import d.a.a;
import d.a.c_2;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

/**
 * Wires AddCatalogActivity's fields and click handlers to views in the given source view.
 */
public class AddCatalogActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * These keep the four clickable views bound in the constructor.
     */
    public View closeButton;
    public View addImageButton;
    public View sendButton;
    public View cancelButton;

    public AddCatalogActivity_ViewBinding(final AddCatalogActivity target, View source) {
        super(target, source.getContext());

        target.addCatalogs_imageCatalog = c_2.a(c_2.b(source, R.id.addCatalogs_imageCatalog, "field 'addCatalogs_imageCatalog'"), R.id.addCatalogs_imageCatalog, "field 'addCatalogs_imageCatalog'", ImageView.class);
        target.addCatalogs_edtPrice = c_2.a(c_2.b(source, R.id.addCatalogs_edtPrice, "field 'addCatalogs_edtPrice'"), R.id.addCatalogs_edtPrice, "field 'addCatalogs_edtPrice'", EditText.class);
        target.addCatalog_edtModelNameCatalog = c_2.a(c_2.b(source, R.id.addCatalog_edtModelNameCatalog, "field 'addCatalog_edtModelNameCatalog'"), R.id.addCatalog_edtModelNameCatalog, "field 'addCatalog_edtModelNameCatalog'", EditText.class);
        // Bound as a plain View, so no cast is needed.
        target.addCatalog_ViewUpload = c_2.b(source, R.id.addCatalog_ViewUpload, "field 'addCatalog_ViewUpload'");
        target.viewUploadProgress_prgHorizontal = c_2.a(c_2.b(source, R.id.viewUploadProgress_prgHorizontal, "field 'viewUploadProgress_prgHorizontal'"), R.id.viewUploadProgress_prgHorizontal, "field 'viewUploadProgress_prgHorizontal'", ProgressBar.class);
        View view;
        view = c_2.b(source, R.id.addCatalogs_closeToolbar, "method 'onClick'");
        closeButton = view;
        // All four buttons go to the same onClick, which switches on the view id. Every id bound
        // here must also have a case there.
        view.setOnClickListener(new a() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c_2.b(source, R.id.addCatalogs_btnAddImageCatalog, "method 'onClick'");
        addImageButton = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c_2.b(source, R.id.addCatalogs_SendEdit, "method 'onClick'");
        sendButton = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = c_2.b(source, R.id.viewUploadProgress_btnCancel, "method 'onClick'");
        cancelButton = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
    }
}
