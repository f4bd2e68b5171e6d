/*
 * Forwards a tap on one title row to the adapter's listener, passing the title stored at that
 * row's position.
 */
package app.handlers;

import android.view.View;

import ir.aldanix.Stylist.Adapter.RVAdapterIncomeTitleAccountancy;

public class AccountancyTitleClickListener implements View.OnClickListener {

	public final RVAdapterIncomeTitleAccountancy adapter;
	public final int position;

	public AccountancyTitleClickListener(RVAdapterIncomeTitleAccountancy adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// The title is read when the click happens, so if the list changed after binding, whatever
		// now sits at position is sent.
		adapter.listener.onSelect(adapter.titles.get(position));
	}

}
