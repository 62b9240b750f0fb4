/*
 * Serializable abstract base, generic in T, whose instances carry a public boolean enabled field
 * that starts false.
 */
package app.model;

import java.io.Serializable;

public abstract class Flaggable<T> implements Serializable {
    public boolean enabled;
}
