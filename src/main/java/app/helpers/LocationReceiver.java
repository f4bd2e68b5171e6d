package app.helpers;

/** What DialogGPSTurnOn reports to (GpsLocationController). */
public interface LocationReceiver {
}
