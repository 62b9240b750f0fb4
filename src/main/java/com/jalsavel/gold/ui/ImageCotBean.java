/*
 * Immutable image entry made of an int id and a non-null url. It can travel through a Parcel,
 * through Java serialization, or as Gson JSON inside fragment arguments. Equality and hashing use
 * both fields.
 */
package com.jalsavel.gold.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import crypto.text.StringCodec;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCotBean implements Parcelable, Serializable {
    /**
     * The parcel is read in the same order writeToParcel writes it: the int first, then the
     * string.
     */
    public static final Parcelable.Creator<ImageCotBean> CREATOR = new ParcelCreator();
    private final int id;
    private final String url;

    public static final class ParcelCreator implements Parcelable.Creator<ImageCotBean> {
        @Override
        public final ImageCotBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, StringCodec.decodePair("", ""));
            // Swapping these reads would read the id bytes as the url, so this order must stay in
            // step with writeToParcel.
            return new ImageCotBean(parcel.readInt(), parcel.readString());
        }

        @Override
        public final ImageCotBean[] newArray(int size) {
            return new ImageCotBean[size];
        }
    }

    public ImageCotBean(int id, String url) {
        Intrinsics.checkNotNullParameter(url, StringCodec.decodePair("", ""));
        this.id = id;
        this.url = url;
    }

    public final int getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ImageCotBean))
            return false;
        ImageCotBean bean = (ImageCotBean) other;
        // Two beans are equal only when both id and url match.
        return (this.id != bean.id)
          ? false
          : (!Intrinsics.areEqual(this.url, bean.url)) ? false : true;
    }

    @Override
    public int hashCode() {
        // For id 2 and url "a", the result is 2 * 31 + 97 = 159.
        return Integer.hashCode(this.id) * 31 + this.url.hashCode();
    }

    @Override
    public String toString() {
        // Output is a prefix, the id, a separator, the url and a closing parenthesis.
        return StringCodec.decodePair("", "") + this.id + StringCodec.decodePair("", "") + this.url + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, StringCodec.decodePair("", ""));
        // The write order, int then string, is the order createFromParcel relies on.
        parcel.writeInt(this.id);
        parcel.writeString(this.url);
    }
}
