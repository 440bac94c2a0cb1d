// Stand-in for the Google Play services task completion listener (see BackgroundTask).
package clsGq1z.cl9RoBa.clsGq1z.clsGq1z.clxbmcs;

import lib.services.platform.common.tasks.BackgroundTask;

public interface fasy05M<T> {
    void pkvk8Kg(BackgroundTask<T> task);
}
