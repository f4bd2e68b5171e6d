/*
 * Wraps a list of TelmeZoModelData entries, each a reserve id with its date-time string. The
 * getter returns the stored list itself, and toString prints each entry through that entry's own
 * toString.
 */
package ir.aldanix.Stylist.Models.AlarmClock;

import java.util.ArrayList;

public class TelmeZoModelRoot {

    private ArrayList<TelmeZoModelData> reserve_idList;

    public TelmeZoModelRoot(ArrayList<TelmeZoModelData> reserve_idList) {
        this.reserve_idList = reserve_idList;
    }

    public ArrayList<TelmeZoModelData> getReserve_idList() {
        return reserve_idList;
    }

    public void setReserve_idList(ArrayList<TelmeZoModelData> reserve_idList) {
        this.reserve_idList = reserve_idList;
    }

    @Override
    public String toString() {
        return "TelmeZoModelRoot{" +
                "reserve_idList=" + reserve_idList +
                '}';
    }
}
