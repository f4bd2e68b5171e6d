/*
 * Tapping a filter title dismisses the section's dialog and then hands that title to its listener.
 */
package app.handlers;

import android.view.View;

import ir.aldanix.Stylist.Adapter.RVAdapterDialogFilterTitleSection;

public class FilterTitleClickListener implements View.OnClickListener {

	public final RVAdapterDialogFilterTitleSection section;
	public final String title;

	public FilterTitleClickListener(RVAdapterDialogFilterTitleSection section, String title) {
		this.section = section;
		this.title = title;
	}

	@Override
	public void onClick(View view) {
		// onInput runs only after dismiss has been called.
		section.callback.dismiss();
		section.listener.onInput(title);
	}

}
