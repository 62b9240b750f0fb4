/*
 * Exposes SyncController's loaded entries list as a zero-argument property reference, so
 * refreshAll can read, clear and refill it through get().
 */
package app.activity.util;

import kotlin.jvm.internal.PropertyReference0Impl;

import crypto.text.StringCodec;

final class LoadedEntriesProvider extends PropertyReference0Impl {
    LoadedEntriesProvider(Object receiver) {
        super(receiver, SyncController.class, StringCodec.decodePair
                ("", ""), StringCodec.decodePair("", ""), 0);
    }

    @Override
    public Object get() {
        return SyncController.getLoadedEntries();
    }
}
