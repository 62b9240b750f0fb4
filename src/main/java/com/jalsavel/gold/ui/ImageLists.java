/*
 * Builds the fixed in-memory catalogues that the UI reads: two lists of ImageCotBean, each pairing
 * a drawable with a decoded text, one list of TabCot entries and one list of raw wallpaper
 * drawable ids. Every getter builds a new mutable list on each call, so a caller can change its
 * copy without touching what other callers get. The three image getters shuffle their list before
 * returning it, so their order is random on each call. getTabs keeps its declared order. No state
 * is kept between calls.
 */
package com.jalsavel.gold.ui;

import com.talvavel.fshc.R;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import crypto.text.StringCodec;

/**
 * Has only static factory methods and no fields, so there is nothing to set up before calling
 * them.
 */
public final class ImageLists {
    /**
     * Returns all 17 "a" drawables, each paired with a text that StringCodec.decodePair decodes
     * again on every call.
     */
    public static final List<ImageCotBean> getShuffledImages() {
        List<ImageCotBean> list = CollectionsKt.mutableListOf(new ImageCotBean[]{
            new ImageCotBean(
                R.drawable.a1,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a2,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a3,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a4,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a5,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a6,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a7,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a8,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a9,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a10,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a11,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a12,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a13,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a14,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a15,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a16,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.a17,
                StringCodec.decodePair("", "")
            )
        });
        // Collections.shuffle needs a list that supports set; mutableListOf provides that. The
        // list is shuffled in place with the default random source, so two calls rarely return the
        // same order.
        Collections.shuffle(list);
        return list;
    }

    /**
     * Same pattern as getShuffledImages, but over the 16 "c" drawables, so the two lists never
     * share entries.
     */
    public static final List<ImageCotBean> getShuffledCards() {
        List<ImageCotBean> list = CollectionsKt.mutableListOf(new ImageCotBean[]{
            new ImageCotBean(
                R.drawable.c1,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c2,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c3,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c4,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c5,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c6,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c7,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c8,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c9,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c10,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c11,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c12,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c13,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c14,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c15,
                StringCodec.decodePair("", "")
            ),
            new ImageCotBean(
                R.drawable.c16,
                StringCodec.decodePair("", "")
            )
        });
        // Shuffles in place, as in getShuffledImages, so this list's order also differs from call
        // to call.
        Collections.shuffle(list);
        return list;
    }

    /**
     * Returns two tabs with ids 1 and 2 in that order. There is no shuffle, so callers can rely on
     * the positions matching the ids.
     */
    public static final List<TabCot> getTabs() {
        return CollectionsKt.mutableListOf(new TabCot[]{
            new TabCot(1, StringCodec.decodePair("", "")),
            new TabCot(2, StringCodec.decodePair("", ""))
        });
    }

    /**
     * Returns bare drawable ids with no text, 24 entries in all. MarketImageActivity falls back to
     * R.drawable.w1 from this set when it is started without an id.
     */
    public static final List<Integer> getShuffledWallpapers() {
        List<Integer> list = CollectionsKt.mutableListOf(new Integer[]{
            R.drawable.w1, R.drawable.w2, R.drawable.w3, R.drawable.w4,
            R.drawable.w5, R.drawable.w6, R.drawable.w7, R.drawable.w8,
            R.drawable.w9, R.drawable.w10, R.drawable.w11, R.drawable.w12,
            R.drawable.w13, R.drawable.w14, R.drawable.w15, R.drawable.w16,
            R.drawable.w17, R.drawable.w18, R.drawable.w19, R.drawable.w20,
            R.drawable.w21, R.drawable.w22, R.drawable.w24, R.drawable.w25
        });
        // Shuffled in place like the other image lists, so the wallpaper order also changes on
        // every call.
        Collections.shuffle(list);
        return list;
    }
}
