// Stand-in for Firebase Cloud Messaging's RemoteMessage: one push message, made from its sender
// and its data (a data message: it carries no notification).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    public static class Notification {
        private String body;

        public String getBody() { return body; }
    }

    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() { return data; }

    public Notification getNotification() { return null; }

    // The sender.
    public String getFrom() { return from; }
}
