package ir.aldanix.Stylist.Activities.AldaNixPage.EditTorvaNix;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

/**
 * Routes the clicks of the back button and of every edit row to the activity's single onClick,
 * which switches on the view id. Every lookup is required, so a layout missing one of these ids
 * fails while the binding is built.
 */
public class ListEditPageActivity_ViewBinding extends BaseActivity_ViewBinding {

    public ListEditPageActivity_ViewBinding(final ListEditPageActivity target, View source) {
        super(target, source.getContext());

        int[] ids = {R.id.listEditPage_backToolbar, R.id.listEditPage_nameBarber, R.id.listEditPage_address,
                R.id.listEditPage_description, R.id.listEditPage_phones, R.id.listEditPage_telegram,
                R.id.listEditPage_instagram, R.id.listEditPage_openTime, R.id.listEditPage_closeTime,
                R.id.listEditPage_mapLocation, R.id.listEditPage_move};
        for (int id : ids) {
            View view = Utils.findRequiredView(source, id, "method 'onClick'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }
}
