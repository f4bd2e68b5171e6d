/*
 * Moves a title picked from the list into the edit screen: the tapped title is written into the
 * activity's title field, and then the dialog holding the list is dismissed.
 */
package app.handlers;

import android.view.View;

import ir.aldanix.Stylist.Activities.Accounting.EditSectionAccountancy.EditSectionAccountancyActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterListTitleAccountancy;

public class EditTitleClickListener implements View.OnClickListener {

	public final RVAdapterListTitleAccountancy adapter;
	public final int position;

	public EditTitleClickListener(RVAdapterListTitleAccountancy adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * The adapter's clickListener must be an EditSectionAccountancyActivity, or the cast throws.
	 */
	@Override
	public void onClick(View view) {
		((EditSectionAccountancyActivity) adapter.clickListener).dialogEditAccountancy_edtTitle.setText(adapter.titles.get(position));
		adapter.callback.dismiss();
	}

}
