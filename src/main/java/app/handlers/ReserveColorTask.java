/*
 * Styles one reservation row from a timer: it derives the row's look from the reservation state,
 * date and index on the timer's thread, then applies that look to the row's views through the app
 * handler.
 */
package app.handlers;

import ir.aldanix.Stylist.Adapter.RVAdapterManageUser;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;

import app.reservation.ReservationSlot;

import java.util.TimerTask;

public class ReserveColorTask extends TimerTask {
	public final ReserveFromStylistModelResponseData data;
	public final int index;
	public final RVAdapterManageUser.ViewHolder holder;

	public ReserveColorTask(RVAdapterManageUser adapter, ReserveFromStylistModelResponseData data, int index, RVAdapterManageUser.ViewHolder holder) {
		this.data = data;
		this.index = index;
		this.holder = holder;
	}

	@Override public void run() {
		// ReservationSlot computes the background, alpha, title and text color from these three
		// values.
		ReservationSlot result = new ReservationSlot(data.getState(), data.getDateTimeReserve(), index);
		AppDelegate.handler.post(new Runnable() {
			@Override public void run() {
				// These view changes are posted through AppDelegate.handler instead of being made
				// on the timer's thread.
				holder.rowManageUserReserve_rootView.setBackground(result.background);
				holder.rowManageUserReserve_rootView.setAlpha(result.alpha);
				holder.rowManageUserReserve_txtTitle.setBackground(result.topBackground);
				holder.rowManageUserReserve_txtTitle.setText(result.title);
				holder.rowManageUserReserve_txtTitle.setTextColor(result.textColor);
			}
		});
	}
}
