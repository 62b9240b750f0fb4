/*
 * Gson type token for a List of ImageCotBean, used by BSubFragment.onCreate.
 */
package com.jalsavel.gold.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ImageListTypeToken extends TypeToken<List<? extends ImageCotBean>> {
    ImageListTypeToken() {
    }
}
