/*
 * Lists titles in a RecyclerView for the user to pick from. It hands the list, the presenter and
 * this dialog to RVAdapterDialogFilterTitleSection. Back presses and outside touches are disabled,
 * so they do not close the dialog.
 */
package ir.aldanix.Stylist.Dialogs;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import app.helpers.TextListener;
import app.dialogs.BaseDialog;

import ir.aldanix.Stylist.Adapter.RVAdapterDialogFilterTitleSection;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class DialogFilterTitleSection extends BaseDialog {

    @BindView(R.id.dialogFilterTitleSection_recyclerView
    ) public RecyclerView dialogFilterTitleSection_recyclerView;

    /**
     * Must be filled before initViews. An empty list shows a snackbar and dismisses the dialog at
     * once.
     */
    public ArrayList<String> titles = new ArrayList<String>();
    public TextListener presenter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_filter_select_title_section;
    }

    @Override
    public void initViews() {
        getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        dialogFilterTitleSection_recyclerView.setLayoutManager(new LinearLayoutManager(AppDelegate.currentActivity));
        // Returns before creating the adapter, so no adapter is built for an empty list.
        if (titles.size() == 0){
            AppDelegate.currentActivity.showSnackbar("لیست عنوان ها خالی است!");
            this.dismiss();
            return;
        }
        RecyclerView.Adapter adapter = new RVAdapterDialogFilterTitleSection(titles, presenter, this);
        dialogFilterTitleSection_recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

}
