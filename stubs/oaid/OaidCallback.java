// Stand-in for the OAID (anonymous device identifier) provider's result callback.
package oaid;

public interface OaidCallback {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
