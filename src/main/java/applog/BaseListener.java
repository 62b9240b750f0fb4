/*
 * Declares an empty interface with no methods to implement.
 */
package applog;

public interface BaseListener {

}
