/*
 * Generic single-method callback that receives one value of type D.
 */
package app.callback;

public interface DataCallback<D> {
    void accept(D data);
}
