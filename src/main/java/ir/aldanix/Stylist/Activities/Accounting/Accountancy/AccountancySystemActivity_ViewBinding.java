/*
 * Connects AccountancySystemActivity's layout to its fields and its click handler in ButterKnife's
 * binding style. The constructor looks up each required view by id in source, casts the text views
 * to TextView, and attaches a DebouncingOnClickListener to five views that forwards every tap to
 * target.onClick. If an id is missing from the layout, findRequiredView fails and uses the
 * description string to name the field or method. The clickable views are also kept in public
 * fields of this binding.
 */
package ir.aldanix.Stylist.Activities.Accounting.Accountancy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.aldanix.Stylist.BaseActivity_ViewBinding;
import ir.aldanix.Stylist.R;

public class AccountancySystemActivity_ViewBinding extends BaseActivity_ViewBinding {
    public AccountancySystemActivity_ViewBinding(final AccountancySystemActivity target,
                                                 View source) {
        // The base binding receives the same target together with the context taken from the root
        // view.
        super(target, source.getContext());

        // castView checks that the found view is a TextView and uses the same description in its
        // error if it is not.
        target.accountancySystem_textViewProfit = Utils.castView(Utils.findRequiredView(source, R.id.accountancySystem_textViewProfit, "field 'accountancySystem_textViewProfit'"), R.id.accountancySystem_textViewProfit, "field 'accountancySystem_textViewProfit'", TextView.class);
        target.accountancySystem_textViewCost = Utils.castView(Utils.findRequiredView(source, R.id.accountancySystem_textViewCost, "field 'accountancySystem_textViewCost'"), R.id.accountancySystem_textViewCost, "field 'accountancySystem_textViewCost'", TextView.class);
        target.accountancySystem_textViewIncome = Utils.castView(Utils.findRequiredView(source, R.id.accountancySystem_textViewIncome, "field 'accountancySystem_textViewIncome'"), R.id.accountancySystem_textViewIncome, "field 'accountancySystem_textViewIncome'", TextView.class);
        target.accountancySystem_textTitleMonth = Utils.castView(Utils.findRequiredView(source, R.id.accountancySystem_textTitleMonth, "field 'accountancySystem_textTitleMonth'"), R.id.accountancySystem_textTitleMonth, "field 'accountancySystem_textTitleMonth'", TextView.class);
        target.accountancySystem_textTitleToday = Utils.castView(Utils.findRequiredView(source, R.id.accountancySystem_textTitleToday, "field 'accountancySystem_textTitleToday'"), R.id.accountancySystem_textTitleToday, "field 'accountancySystem_textTitleToday'", TextView.class);
        View view;
        // The description names both the field and the method because this view is stored on the
        // target and also handles clicks.
        view = Utils.findRequiredView(source, R.id.accountancySystem_viewIncome, "field 'accountancySystem_viewIncome' and method 'onClick'");
        target.accountancySystem_viewIncome = view;
        // The income view is kept here as well as on the target. The other clickable views are
        // kept only here.
        incomeView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap does not start
        // two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through unchanged, so onClick can branch on its id.
                target.onClick(p0);
            }
        });
        // The back toolbar has a method binding only; no field on the target receives it.
        view = Utils.findRequiredView(source, R.id.accountancySystem_backToolbar, "method 'onClick'");
        backToolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.accountancySystem_viewCost, "method 'onClick'");
        costView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.accountancySystem_viewProfit, "method 'onClick'");
        profitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.accountancySystem_btnHelp, "method 'onClick'");
        helpButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    /**
     * Each of these fields is set once in the constructor, from the same lookup that attaches the
     * click listener.
     */
    public View helpButton;

    public View profitView;

    public View costView;

    public View incomeView;

    public View backToolbarView;
}
