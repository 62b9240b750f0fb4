package app.activity.util;

import o00OO0.o0OoOo0_2;

import crypto.text.StringCodec;

final class CachedEntriesProvider extends o0OoOo0_2 {
    CachedEntriesProvider(Object receiver) {
        super(receiver, SyncController.class, StringCodec.decodePair
                ("", ""), StringCodec.decodePair("", ""), 0);
    }

    @Override
    public Object get() {
        return SyncController.getCachedEntries();
    }
}
