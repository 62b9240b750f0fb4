/*
 * Waits for its lifecycle owner's ON_DESTROY, then publishes one EventBus.SubscriberEvent holding
 * null and removes itself from that lifecycle, so it publishes at most once per owner; other
 * events pass through after the two non-null checks.
 */
package com.app.gold.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import crypto.text.StringCodec;

public final class PublishOnDestroyObserver implements LifecycleEventObserver {
    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(event, StringCodec.decodePair("", ""));
        if (event == Lifecycle.Event.ON_DESTROY) {
            EventBus.instance.publish(new EventBus.SubscriberEvent(null));
            source.getLifecycle().removeObserver(this);
        }
    }
}
