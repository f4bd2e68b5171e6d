/*
 * Shows a caller-supplied list of titles in a vertical `RecyclerView` inside a dialog. The caller
 * must set `titles` and `listener` before the views are initialised. The adapter receives the
 * list, the listener and this dialog. When the list is empty, a snackbar is shown and the dialog
 * closes instead of displaying anything.
 */
package ir.aldanix.Stylist.Dialogs;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import app.helpers.ViewCallback;
import app.dialogs.BaseDialog;

import ir.aldanix.Stylist.Adapter.RVAdapterListTitleAccountancy;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.R;

import java.util.ArrayList;

public class DialogListTitlesAccountancy extends BaseDialog {

    public ViewCallback listener;
    public ArrayList<String> titles;
    @BindView(R.id.dialogListTitlesAccountancy_RecyclerView) public RecyclerView dialogListTitlesAccountancy_RecyclerView;

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppDelegate.currentActivity);
        dialogListTitlesAccountancy_RecyclerView.setLayoutManager(linearLayoutManager);

        // A null `titles` list throws here. An empty list returns early, so no adapter is set and
        // the cancel settings below are skipped.
        if (titles.size() == 0) {
            AppDelegate.currentActivity.showSnackbar("لیست عنوان ها خالی است!");
            dismiss();
            return;
        }

        RVAdapterListTitleAccountancy listTitleAccountancy = new RVAdapterListTitleAccountancy(titles, listener, this);
        dialogListTitlesAccountancy_RecyclerView.setAdapter(listTitleAccountancy);
        listTitleAccountancy.notifyDataSetChanged();


        // Lets the back key or a touch outside the dialog close it, but only once a non-empty list
        // is shown.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list_title_accountancy;
    }
}
