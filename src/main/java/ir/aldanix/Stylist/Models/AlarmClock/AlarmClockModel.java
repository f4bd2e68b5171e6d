/*
 * Carries one reservation's alarm data as five strings: reserve_id, stylist_id, the reserve
 * date-time, nameUsers and the alarm date-time, all set in the constructor and exposed through
 * plain getters and setters. It implements Serializable, so an instance can be written out whole
 * by Java serialization. With no explicit serialVersionUID, the JVM computes one from the class
 * shape, so changing the fields stops older serialized copies from being read back.
 */
package ir.aldanix.Stylist.Models.AlarmClock;

import java.io.Serializable;

public class AlarmClockModel implements Serializable {

    private String reserve_id;
    private String stylist_id;
    private String  dateTimeReserve;
    private String nameUsers;

    /**
     * Nothing is parsed here: the alarm time is kept exactly as the string the caller passed.
     */
    private String dateTimeAlarm;

    public AlarmClockModel(String reserve_id, String stylist_id, String dateTimeReserve, String nameUsers, String dateTimeAlarm) {
        this.reserve_id = reserve_id;
        this.stylist_id = stylist_id;
        this.dateTimeReserve = dateTimeReserve;
        this.nameUsers = nameUsers;
        this.dateTimeAlarm = dateTimeAlarm;
    }

    public String getDateTimeAlarm() {
        return dateTimeAlarm;
    }

    public String getDateTimeReserve() {
        return dateTimeReserve;
    }

    public String getNameUsers() {
        return nameUsers;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    public String getStylist_id() {
        return stylist_id;
    }

    public void setDateTimeAlarm(String dateTimeAlarm) {
        this.dateTimeAlarm = dateTimeAlarm;
    }

    public void setDateTimeReserve(String dateTimeReserve) {
        this.dateTimeReserve = dateTimeReserve;
    }

    public void setNameUsers(String nameUsers) {
        this.nameUsers = nameUsers;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    public void setStylist_id(String stylist_id) {
        this.stylist_id = stylist_id;
    }

    @Override
    public String toString() {
        // Prints dateTimeAlarm under the label whenTimeBeforeAlarm, so look for that label, not
        // the field name, in logged output.
        return "AlarmClockModel{" +
                "reserve_id='" + reserve_id + '\'' +
                ", stylist_id='" + stylist_id + '\'' +
                ", dateTimeReserve='" + dateTimeReserve + '\'' +
                ", nameUsers='" + nameUsers + '\'' +
                ", whenTimeBeforeAlarm=" + dateTimeAlarm +
                '}';
    }
}
