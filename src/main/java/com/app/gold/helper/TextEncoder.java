package com.app.gold.helper;

import crypto.text.StringCodec;
import collections.CollectionHelpers;
import runtime.Intrinsics;
import text.StringHelpers;
import text.TextPattern;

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
        String name = CollectionHelpers.joinToString((Iterable) StringHelpers.lines(text), "", null, null, 0, null, null, 62, null);

        TextPattern cipher = new TextPattern(StringCodec.decodePair("", ""));
        String encoded = cipher.replaceAll(name, "");
        return encoded;
    }

}
