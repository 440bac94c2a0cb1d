// Stand-in for the Google Play services task type (the result of a Firebase call): it completes
// once, then tells each listener on the main Looper.
package lib.services.platform.common.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BackgroundTask<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<clsGq1z.cl9RoBa.clsGq1z.clsGq1z.clxbmcs.fasy05M<T>> waiting = new ArrayList<>();
    private boolean complete = false;
    private boolean successful = false;

    public BackgroundTask<T> addListener(clsGq1z.cl9RoBa.clsGq1z.clsGq1z.clxbmcs.fasy05M<T> listener) {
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
    public synchronized boolean pkfH0jB() { return complete && successful; }

    /** Completes the task; called by the service that runs it. */
    public void complete(boolean successful) {
        List<clsGq1z.cl9RoBa.clsGq1z.clsGq1z.clxbmcs.fasy05M<T>> listeners;
        synchronized (this) {
            complete = true;
            this.successful = successful;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (clsGq1z.cl9RoBa.clsGq1z.clsGq1z.clxbmcs.fasy05M<T> listener : listeners) {
            tell(listener);
        }
    }

    private void tell(final clsGq1z.cl9RoBa.clsGq1z.clsGq1z.clxbmcs.fasy05M<T> listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() { listener.pkvk8Kg(BackgroundTask.this); }
        });
    }
}
