/*
 * Immutable value holding a tab id and title that can travel inside an Intent or Bundle as a
 * Parcelable and also implements Serializable. writeToParcel writes the id and then the title, and
 * TabCotCreator reads them back in that same order, so the two must change together. equals and
 * hashCode both use both fields.
 */
package com.jalsavel.gold.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import crypto.text.StringCodec;

import kotlin.jvm.internal.Intrinsics;

public final class TabCot implements Parcelable, Serializable {
    /**
     * Parcelable looks up this static field by name to rebuild instances.
     */
    public static final Parcelable.Creator<TabCot> CREATOR = new TabCotCreator();
    private final int tabId;
    private final String title;

    public TabCot(int tabId, String title) {
        // Throws for a null title, including one read back from a parcel by createFromParcel.
        Intrinsics.checkNotNullParameter(title, StringCodec.decodePair("", ""));
        this.tabId = tabId;
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, StringCodec.decodePair("", ""));
        parcel.writeInt(tabId);
        parcel.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabCot)) {
            return false;
        }
        TabCot other = (TabCot) o;
        if (tabId != other.tabId) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields; for example, tabId 2 with a title whose hash is h gives 62 + h.
        return Integer.hashCode(tabId) * 31 + title.hashCode();
    }

    @Override
    public String toString() {
        // Builds a text of the decoded prefix, the id, a decoded separator, the title and a
        // closing parenthesis.
        return StringCodec.decodePair("", "") + tabId
            + StringCodec.decodePair("", "") + title + ")";
    }

    public static final class TabCotCreator implements Parcelable.Creator<TabCot> {
        @Override
        public final TabCot createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, StringCodec.decodePair("", ""));
            // Reads the int and then the string, matching the write order in writeToParcel.
            return new TabCot(parcel.readInt(), parcel.readString());
        }

        @Override
        public final TabCot[] newArray(int size) {
            return new TabCot[size];
        }
    }
}
