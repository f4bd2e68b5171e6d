/*
 * Wires WalletActivity to its layout. The constructor looks up each view by id, stores three of
 * them in the activity's fields, routes clicks from eight views to the activity's single OnClick
 * method, and copies four string resources into its preset fields. Every lookup uses
 * findRequiredView, so a missing id fails while the screen is being built rather than at click
 * time. The views that take clicks are also kept in this object's fields.
 */
package ir.aldanix.Stylist.Activities.Wallet;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class WalletActivity_ViewBinding extends BaseActivity_ViewBinding {

    public View viewMostCredit, viewMediumCredit, viewLowCredit, viewBtnIncreaseCredit, viewBackToolbar, viewPlusCredit, viewMinusCredit, viewImgRefreshCredit;

    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        super(target, source.getContext());

        // castView checks the found view against TextView, and the quoted field name is used in
        // the error message if the view is missing or of another type.
        target.wallet_edtCredit = Utils.castView(Utils.findRequiredView(source, R.id.wallet_edtCredit, "field 'wallet_edtCredit'"), R.id.wallet_edtCredit, "field 'wallet_edtCredit'", TextView.class);
        viewMostCredit = Utils.findRequiredView(source, R.id.wallet_mostCredit, "field 'wallet_mostCredit' and method 'OnClick'");
        TextView mostCreditView = Utils.castView(viewMostCredit, R.id.wallet_mostCredit, "field 'wallet_mostCredit'", TextView.class);
        // DebouncingOnClickListener suppresses rapid repeated clicks; each listener forwards the
        // clicked view to OnClick, which tells the views apart by their id.
        viewMostCredit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewMediumCredit = Utils.findRequiredView(source, R.id.wallet_mediumCredit, "field 'wallet_mediumCredit' and method 'OnClick'");
        TextView mediumCreditView = Utils.castView(viewMediumCredit, R.id.wallet_mediumCredit, "field 'wallet_mediumCredit'", TextView.class);
        viewMediumCredit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewLowCredit = Utils.findRequiredView(source, R.id.wallet_lowCredit, "field 'wallet_lowCredit' and method 'OnClick'");
        TextView lowCreditView = Utils.castView(viewLowCredit, R.id.wallet_lowCredit, "field 'wallet_lowCredit'", TextView.class);
        viewLowCredit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewBtnIncreaseCredit = Utils.findRequiredView(source, R.id.wallet_btnIncreaseCredit, "field 'wallet_btnIncreaseCredit' and method 'OnClick'");
        target.wallet_btnIncreaseCredit = Utils.castView(viewBtnIncreaseCredit, R.id.wallet_btnIncreaseCredit, "field 'wallet_btnIncreaseCredit'", TextView.class);
        viewBtnIncreaseCredit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.wallet_txtShowCreditNow = Utils.castView(Utils.findRequiredView(source, R.id.wallet_txtShowCreditNow, "field 'wallet_txtShowCreditNow'"), R.id.wallet_txtShowCreditNow, "field 'wallet_txtShowCreditNow'", TextView.class);
        // The back arrow, plus, minus and refresh views are looked up only for their clicks and
        // are not stored in the activity.
        viewBackToolbar = Utils.findRequiredView(source, R.id.wallet_backToolbar, "method 'OnClick'");
        viewBackToolbar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewPlusCredit = Utils.findRequiredView(source, R.id.wallet_plusCredit, "method 'OnClick'");
        viewPlusCredit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewMinusCredit = Utils.findRequiredView(source, R.id.wallet_minusCredit, "method 'OnClick'");
        viewMinusCredit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewImgRefreshCredit = Utils.findRequiredView(source, R.id.wallet_imgRefreshCredit, "method 'OnClick'");
        viewImgRefreshCredit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        // These strings are read straight from resources and must be set before the first click,
        // since OnClick writes them into the amount field and the button label.
        Resources res = source.getContext().getResources();
        target.mostCredit = res.getString(R.string.mostCredit);
        target.mediumCredit = res.getString(R.string.mediumCredit);
        target.lowCredit = res.getString(R.string.lowCredit);
        target.increaseCredit = res.getString(R.string.increaseCredit);
    }
}
