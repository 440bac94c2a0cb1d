// Stand-in for the Kochava attribution tracker (com.kochava.base): no tracking service here, so it
// only logs what it is given.
package com.kochava.base;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Logs the configured app GUID and each event's type, name and custom values, and sends nothing,
 * unlike Kochava's tracker, which reports events to its service.
 */
public final class Tracker {
    private static final String TAG = "Tracker";

    private Tracker() { }

    public static void configure(Configuration configuration) {
        Log.i(TAG, "configure appGuid=" + configuration.appGuid);
    }

    public static void sendEvent(Event event) {
        Log.i(TAG, "sendEvent " + event);
    }

    public static final class Configuration {
        private String appGuid;

        public Configuration(Context context) { }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }

    public static final class Event {
        private final int eventType;
        private String name;
        private final Map<String, Long> custom = new LinkedHashMap<>();

        public Event(int eventType) { this.eventType = eventType; }

        public Event setName(String name) {
            this.name = name;
            return this;
        }

        public Event addCustom(String key, long value) {
            custom.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return "type=" + eventType + " name=" + name + " custom=" + custom;
        }
    }
}
