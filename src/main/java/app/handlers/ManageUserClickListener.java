/*
 * Opens the user-management details screen for a reservation. The response data goes into an
 * extras map, and the slot is set on a static field of the target activity.
 */
package app.handlers;

import android.view.View;

import app.reservation.ReservationSlot;

import ir.aldanix.Stylist.Activities.Reserve.DetailsManageUsers.DetailsManageUsersActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterManageUser;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;

import java.util.HashMap;

public class ManageUserClickListener implements View.OnClickListener {

	public final ReserveFromStylistModelResponseData data;
	public final ReservationSlot reserve;

	public ManageUserClickListener(RVAdapterManageUser user, ReserveFromStylistModelResponseData data, ReservationSlot reserve) {
		this.data = data;
		this.reserve = reserve;
	}

	@Override
	public void onClick(View view) {
		HashMap<String, Object> map = new HashMap<>();
		// This is the same key string that ReserveRequestClickListener uses for the same data.
		map.put("model for reserve Stylist", data);
		// The slot travels through a static field instead of extras, so it must be set before the
		// start call, and a later click overwrites it.
		DetailsManageUsersActivity.reservationSlot = reserve;
		AppDelegate.instance.startActivityWithExtras(new DetailsManageUsersActivity(), map, false);
	}

}
