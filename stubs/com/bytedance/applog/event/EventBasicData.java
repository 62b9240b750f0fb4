// Stand-in for the AppLog SDK's event basic data (com.bytedance.applog.event.EventBasicData): the code
// only names the type (app.policy.EventFilter), so it has no members.
package com.bytedance.applog.event;

public class EventBasicData {
}
