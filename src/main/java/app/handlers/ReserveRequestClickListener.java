/*
 * Opens a reserve request's details only when its date has not passed, and otherwise shows a
 * snackbar. The data is sent under the same extras key that ManageUserClickListener uses.
 */
package app.handlers;

import android.view.View;

import app.reservation.PersianDate;

import ir.aldanix.Stylist.Activities.Reserve.DetailsInboxReserveStylist.DetailsInboxReserveStylistActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterListReserveRequests;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;

import java.util.HashMap;

public class ReserveRequestClickListener implements View.OnClickListener {

	public final PersianDate reserveHelper;
	public final ReserveFromStylistModelResponseData data;

	public ReserveRequestClickListener(RVAdapterListReserveRequests requests, PersianDate reserveHelper, ReserveFromStylistModelResponseData data) {
		this.reserveHelper = reserveHelper;
		this.data = data;
	}

	@Override
	public void onClick(View view) {
		// isPast picks the branch; for a past reservation no activity is started.
		if (!reserveHelper.isPast()) {
			HashMap<String, Object> map = new HashMap<>();
			map.put("model for reserve Stylist", data);
			AppDelegate.instance.startActivityWithExtras(new DetailsInboxReserveStylistActivity(), map, false);
		} else
			AppDelegate.instance.showSnackbar("تاریخ نوبت گذشته است!");
	}

}
