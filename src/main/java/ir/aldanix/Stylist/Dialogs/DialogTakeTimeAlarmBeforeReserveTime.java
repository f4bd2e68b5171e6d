package ir.aldanix.Stylist.Dialogs;

import app.dialogs.BaseDialog;

/**
 * Adds no members to BaseDialog. Its binding class cannot be constructed.
 */
public class DialogTakeTimeAlarmBeforeReserveTime extends BaseDialog{
}
