/*
 * Declares a single method that returns an int count.
 */
package app.model;

public interface Countable {
    int count();
}
