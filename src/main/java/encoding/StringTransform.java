package encoding;

/**
 * Used by {@link crypto.text.StringCodec}. Passes its input through unchanged.
 */
public final class StringTransform {

    private StringTransform() {
    }

    public static String transform(String input, int mode) {
        return input;
    }
}
