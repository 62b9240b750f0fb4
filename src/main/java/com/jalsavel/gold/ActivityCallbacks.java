/*
 * Keeps App's shared current-activity field pointing at the activity most recently started or
 * resumed, and clears it when that same activity stops. Every other lifecycle event is ignored.
 * App.onCreate registers an instance of this class.
 */
package com.jalsavel.gold;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    ActivityCallbacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        App.setCurrentActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        App.setCurrentActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clear the field only if the stopping activity is still the recorded one. When one
        // activity opens another, the new one starts before the old one stops, so an unconditional
        // clear would drop the new activity.
        if (App.getCurrentActivity() == activity) {
            App.setCurrentActivity(null);
        }
    }
}
