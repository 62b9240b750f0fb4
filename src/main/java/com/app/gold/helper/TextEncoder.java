/*
 * Flattens multiline text by joining its lines with no separator, then deletes every match of a
 * pattern obtained from StringCodec.
 */
package com.app.gold.helper;

import crypto.text.StringCodec;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TextEncoder {
    public static final TextEncoder INSTANCE;

    static {
        INSTANCE = new TextEncoder();
    }

    private TextEncoder() {
    }

    /**
     * 将各行拼接为一行，再删去与规则匹配的内容
     */
    public final String encodeText(String text) {
        Intrinsics.checkNotNullParameter(text, StringCodec.decodePair("", ""));
        // lines() splits on \n, \r\n and \r, so "a\r\nb" becomes "ab". A limit of -1 means the
        // joined text is never truncated.
        String joined = CollectionsKt.joinToString(StringsKt.lines(text), "", "", "", -1, "...", null);

        Regex pattern = new Regex(StringCodec.decodePair("", ""));
        return pattern.replace(joined, "");
    }

}
