/*
 * Three image kind constants: iconName, imageBarber and imageCatalogs.
 */
package app.reservation;

public enum ImageKind {
    iconName,
    imageBarber,
    imageCatalogs
}
