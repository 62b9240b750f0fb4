/*
 * Maps each app id to the AppLog instance started with it. A later start with the same id replaces
 * the entry, and get returns null for an unknown id.
 */
package impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import applog.AppLogInstance;

/**
 * The started AppLog instances by app id.
 */
public final class InstanceRegistry {
    private static final Map<String, AppLogInstance> instances = new ConcurrentHashMap<>();

    private InstanceRegistry() {
    }

    static void register(String appId, AppLogInstance instance) {
        instances.put(appId, instance);
    }

    public static AppLogInstance get(String appId) {
        return instances.get(appId);
    }
}
