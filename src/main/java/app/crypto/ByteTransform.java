/*
 * Declares a single operation that takes a byte array and an int mode and returns a byte array.
 */
package app.crypto;

public interface ByteTransform {
    byte[] transform(byte[] input, int mode);
}
