package app.calrotro;

/**
 * Marker for the about screen. The presenter casts it to CalroTroActivity before every use.
 */
public interface AboutView {
}
