// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (no push server here): it keeps the
// topics this app is subscribed to in memory and completes each request at once.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new TreeSet<>();

    private FirebaseMessaging() { }

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public Task<Void> subscribeToTopic(String topic) {
        Task<Void> task = new Task<>();
        synchronized (topics) {
            // Any topic is accepted here; the real client rejects invalid names.
            topics.add(topic);
        }
        task.complete(true);
        return task;
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        Task<Void> task = new Task<>();
        synchronized (topics) {
            topics.remove(topic);
        }
        task.complete(true);
        return task;
    }

    /** Test-only: the topics subscribed so far. */
    public Set<String> getSubscribedTopics() {
        synchronized (topics) {
            return Collections.unmodifiableSet(new TreeSet<>(topics));
        }
    }
}
