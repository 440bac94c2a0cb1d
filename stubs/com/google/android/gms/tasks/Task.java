// Stand-in for Google Play services' task type, com.google.android.gms.tasks.Task (the result of a
// Firebase call): it completes once, then tells each listener on the main Looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<T>> waiting = new ArrayList<>();
    private boolean complete = false;
    private boolean successful = false;

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                waiting.add(listener);
                return this;
            }
        }
        tell(listener);
        return this;
    }

    // Whether the task completed successfully.
    public synchronized boolean isSuccessful() { return complete && successful; }

    /** Completes the task; called by the service that runs it. */
    public void complete(boolean successful) {
        // A second call overwrites the outcome; real TaskCompletionSource throws instead.
        List<OnCompleteListener<T>> listeners;
        synchronized (this) {
            complete = true;
            this.successful = successful;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (OnCompleteListener<T> listener : listeners) {
            tell(listener);
        }
    }

    private void tell(final OnCompleteListener<T> listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() { listener.onComplete(Task.this); }
        });
    }
}
