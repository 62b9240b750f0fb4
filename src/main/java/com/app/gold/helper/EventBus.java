/*
 * Holds the static state of a process-wide event bus: a fixed pool of four worker threads, a
 * handler bound to the main looper, a lock object and a concurrent map from event class to
 * subscriber set.
 */
package com.app.gold.helper;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import crypto.text.StringCodec;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {

    private static final Executor executor;

    public static final EventBus instance = new EventBus();

    private static final Object lock = new Object();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keyed by event class, so each type has its own subscriber set; ConcurrentHashMap allows
     * reads from several threads without the lock.
     */
    private static final ConcurrentHashMap<Class<?>, Set<Subscriber<?>>> subscribers = new ConcurrentHashMap<>();

    public static final class Subscriber<T> {
    }

    public static final class SubscriberEvent {

        public SubscriberEvent(Subscriber<?> subscriber) {
            Intrinsics.checkNotNullParameter(subscriber, StringCodec.decodePair("", ""));
        }

        public final Subscriber<?> getSubscriber() {
            return null;
        }
    }

    private EventBus() {
    }

    public final void publish(SubscriberEvent subscriberEvent) {
        Intrinsics.checkNotNullParameter(subscriberEvent, StringCodec.decodePair("", ""));
        synchronized (lock) {
            subscriberEvent.getSubscriber();
            throw null;
        }
    }

    static {
        // The pool is created once, when the class loads, and is shared by every user of the bus.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(4);
        Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, StringCodec.decodePair("", ""));
        executor = newFixedThreadPool;
    }
}
