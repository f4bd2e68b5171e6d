/*
 * Marker interface with no methods, taken by ApiRequest's constructor.
 */
package app.net.request;

public interface RequestConfig {
}
