package app.policy;

import androidx.annotation.NonNull;

import com.bytedance.applog.event.EventBasicData;

import org.json.JSONObject;

public interface EventFilter {
    /**
     * Returns the priority of this filter.
     *
     * @return the priority value
     */
    int getPriority();

    /**
     * Filters an event based on its type, name, parameters, and basic data.
     *
     * @param type      The type of the event
     * @param event     The name of the event
     * @param params    The parameters of the event
     * @param basicData The basic data associated with the event
     * @return The decision (accept or deny) for the event
     */
    Decision filterEvent(
            int type,
            @NonNull String event,
            @NonNull JSONObject params,
            @NonNull EventBasicData basicData);
}
