/*
 * Decodes a string pair: each part goes through StringTransform.transform with 0, then one shared
 * StringDecoder combines both results.
 */
package crypto.text;

import cipher.StringDecoder;
import encoding.StringTransform;

/**
 * 字符串解码器
 */
public final class StringCodec {

    private static final StringDecoder decoder = new StringDecoder();

    public static String decodePair(String aTargetType, String bTargetType) {
        // decode.
        return decoder.decode(StringTransform.transform(aTargetType, 0), StringTransform.transform(bTargetType, 0));
    }

}
