/*
 * Implements VisibilityCallback, which declares no methods.
 */
package app.fab;

public class NoopVisibilityCallback implements FabImpl.VisibilityCallback {
}
