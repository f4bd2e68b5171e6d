/*
 * Makes the back key cancel a BaseDialog.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
	public final BaseDialog dialog;

	public DialogKeyListener(BaseDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Returning true consumes the back key, so the dialog's default back handling does not also
	 * run, while other keys pass through; it acts on the stored BaseDialog, not on the parameter.
	 */
	@Override public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		boolean handled;
		// Back key cancels the dialog
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.dialog.cancel();
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}
}
