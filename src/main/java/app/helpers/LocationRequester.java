package app.helpers;

/** The screen-side controller that LocationConnectionCallbacks works for (GpsLocationController). */
public interface LocationRequester {
}
