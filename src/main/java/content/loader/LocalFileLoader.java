/*
 * An Ion loader whose load either declines a request or starts a FileLoadTask and returns that
 * task's future at once.
 */
package content.loader;

import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.async.future.SimpleFuture;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Loader;
import com.koushikdutta.ion.loader.SimpleLoader;

/**
 * Loads file:// URIs on the client's event loop through FileLoadTask; other schemes get null.
 */
public class LocalFileLoader extends SimpleLoader {

    /**
     * Typed SimpleFuture that FileLoadTask completes with its emitter.
     */
    static class FileFuture extends SimpleFuture<DataEmitter> {
    }

    @Override public Future<DataEmitter> load(Ion ion, AsyncHttpRequest request,
                                             FutureCallback<Loader.LoaderEmitter> loadListener) {
        // Any scheme starting with "file" is accepted. Returning null leaves the request to Ion's
        // other loaders.
        if (!request.getUri().getScheme().startsWith("file")) {
            return null;
        }
        final FileFuture holder = new FileFuture();
        // The read is posted to the client's event loop, so load returns the pending holder before
        // the task has completed it.
        ion.getHttpClient().getServer().post(new FileLoadTask(this, request, ion, holder, loadListener));
        return holder;
    }
}
