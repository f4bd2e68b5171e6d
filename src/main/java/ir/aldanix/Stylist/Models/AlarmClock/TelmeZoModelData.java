package ir.aldanix.Stylist.Models.AlarmClock;

/**
 * Pairs one reserve id with its date-time string. Unlike AlarmClockModel it is not Serializable,
 * and its fields carry no SerializedName annotation.
 */
public class TelmeZoModelData {


    private String reserve_id;
    private String dateTime;

    public TelmeZoModelData(String reserve_id, String dateTime) {
        this.reserve_id = reserve_id;
        this.dateTime = dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    @Override
    public String toString() {
        return "TelmeZoModelData{" +
                "reserve_id='" + reserve_id + '\'' +
                ", dateTime='" + dateTime + '\'' +
                '}';
    }
}
