/*
 * Asks for confirmation before a user is unblocked. A tap builds an alert with two actions: a
 * confirm action wired to an UnblockConfirmListener for that user's id, and a second action that
 * has no listener.
 */
package app.handlers;

import android.view.View;

import app.blockuser.UnblockConfirmListener;

import ir.aldanix.Stylist.Activities.MainPages.ListBlockUser.ListBlockUsersActivity;
import ir.aldanix.Stylist.Adapter.RVAdapterListBlockUsers;
import ir.aldanix.Stylist.AppDelegate;
import ir.aldanix.Stylist.Dialogs.AlertController;
import ir.aldanix.Stylist.Models.ListBlockUsers.ListBlockUserModelResponseData;

public class BlockUserClickListener implements View.OnClickListener {

	public final RVAdapterListBlockUsers adapter;
	public final ListBlockUserModelResponseData data;

	public BlockUserClickListener(RVAdapterListBlockUsers adapter, ListBlockUserModelResponseData data) {
		this.adapter = adapter;
		this.data = data;
	}

	@Override
	public void onClick(View view) {
		String usersId = data.getUsers_id();
		// The adapter's listener must be a ListBlockUsersActivity, or this cast throws
		// ClassCastException.
		ListBlockUsersActivity activity = (ListBlockUsersActivity) adapter.listener;
		AlertController controller = new AlertController(AppDelegate.instance, "این کاربر را از مسدودیت خارج میکنید؟", null);
		UnblockConfirmListener confirmListener = new UnblockConfirmListener(activity, usersId);
		// Actions are added in display order; only this bold action carries a listener, and the
		// second is given null.
		controller.actions.add(controller.new ActionItem("از لیست خارج میکنم", AlertController.ActionStyle.bold, confirmListener));
		controller.actions.add(controller.new ActionItem("نه بیخیال", AlertController.ActionStyle.regular, null));
		controller.show();
	}

}
