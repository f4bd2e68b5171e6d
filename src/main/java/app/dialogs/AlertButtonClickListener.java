/*
 * Handles a tap on an alert button by running the button's own action or, when it has none,
 * closing the alert.
 */
package app.dialogs;

import android.view.View;

import ir.aldanix.Stylist.Dialogs.AlertController;

public class AlertButtonClickListener implements View.OnClickListener {
	public final AlertController controller;
	public final AlertController.ActionItem buttonParams;

	public AlertButtonClickListener(AlertController controller, AlertController.ActionItem buttonParams) {
		this.controller = controller;
		this.buttonParams = buttonParams;
	}

	@Override public void onClick(View v) {
		// When a listener is set, the alert stays open unless that listener dismisses it.
		if (buttonParams.listener == null)
			controller.dismiss();
		else
			buttonParams.listener.onAction(controller);
	}
}
