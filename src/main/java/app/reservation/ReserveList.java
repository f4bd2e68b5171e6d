/*
 * Holds a stylist's reservations and a reference date, and filters the reservations to those on
 * that date by comparing only the date part before the first space.
 */
package app.reservation;

import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseData;
import ir.aldanix.Stylist.Models.ReserveFromStylist.ReserveFromStylistModelResponseRoot;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ReserveList {
	public ArrayList<ReserveFromStylistModelResponseData> reserves;
	public String currentDate;

	public ReserveList(ReserveFromStylistModelResponseRoot root) {
		this.reserves = root.getResult();
		Date date = Calendar.getInstance().getTime();
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// A format in the default locale may produce non-ASCII digits, which is why the conversion
		// below is needed.
		this.currentDate = dateFormat.format(date);
		// Convert Arabic-Indic and Persian digits to ASCII digits
		char[] chars = new char[currentDate.length()];
		for (int i = 0; i < currentDate.length(); i++) {
			char c = currentDate.charAt(i);
			// For example, 1632 minus 1584 gives 48, the code for '0', and 1785 minus 1728 gives
			// 57, the code for '9'.
			if (c >= 1632 && c <= 1641) c = (char) (c - 1584);
			else if (c >= 1776 && c <= 1785) c = (char) (c - 1728);
			chars[i] = c;
		}
		this.currentDate = new String(chars);
	}

	public ArrayList<ReserveFromStylistModelResponseData> getReservesToday() {
		ArrayList<ReserveFromStylistModelResponseData> _return = new ArrayList<>();
		for (ReserveFromStylistModelResponseData reserve : reserves) {
			// This still works after setDate, which stores no time part, because split then
			// returns the whole string as element 0.
			if (reserve.getDateTimeReserve().split(" ")[0].equals(currentDate.split(" ")[0])) _return.add(reserve);
		}
		return _return;
	}

	public ReserveList setDate(String dateAndTime) {
		// An empty string leaves the current date unchanged; returning this allows a chained call
		// such as setDate(x).getReservesToday().
		if (!dateAndTime.equals("")) this.currentDate = dateAndTime.split(" ")[0];
		return this;
	}
}
