/*
 * Supplies a tutorial pager with a fixed four pages, each inflated from the same layout with
 * nothing bound per page.
 */
package ir.aldanix.Stylist.Adapter;

import app.handlers.BasePagerAdapter;

import ir.aldanix.Stylist.R;

public class ISAdapterPageTutorial extends BasePagerAdapter {
    @Override
    public int getLayoutId() {
        return R.layout.row_item_page_tutorial;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public void bindPage(int position) {

    }


}
