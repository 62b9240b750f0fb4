/*
 * Final class with no members beyond what Object provides.
 */
package app.util;

public final class Marker {
}
