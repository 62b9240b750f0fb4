package cipher;

/**
 * Used by {@link crypto.text.StringCodec}. Hidden strings stay hidden: nothing is decoded, the
 * first argument is handed back as it is.
 */
public final class StringDecoder {

    public String decode(String data, String key) {
        return data;
    }
}
