/*
 * Declares an empty deprecated interface, so compilers warn where it is used.
 */
package applog;

@Deprecated
public interface LegacyAppLogApi {
}
