/*
 * Reads a local file for LocalFileLoader. It builds a file emitter on Ion's server, completes the
 * FileFuture with it and then notifies the listener.
 */
package content.loader;

import com.koushikdutta.async.FileDataEmitter;
import com.koushikdutta.ion.Loader;
import com.koushikdutta.ion.ResponseServedFrom;

import java.io.File;
import java.net.URI;

class FileLoadTask implements Runnable {

    final LocalFileLoader.FileFuture holder;
    final com.koushikdutta.async.http.AsyncHttpRequest request;
    final com.koushikdutta.async.future.FutureCallback loadListener;
    final com.koushikdutta.ion.Ion ion;
    final LocalFileLoader outer;

    FileLoadTask(LocalFileLoader outer, com.koushikdutta.async.http.AsyncHttpRequest request, com.koushikdutta.ion.Ion ion,
                 LocalFileLoader.FileFuture holder, com.koushikdutta.async.future.FutureCallback loadListener) {
        this.outer = outer;
        this.request = request;
        this.ion = ion;
        this.holder = holder;
        this.loadListener = loadListener;
    }

    @Override public void run() {
        // File(URI) accepts only an absolute, hierarchical file: URI and throws
        // IllegalArgumentException otherwise, before the holder or listener is touched.
        File file = new File(URI.create(request.getUri().toString()));
        FileDataEmitter emitter = new FileDataEmitter(ion.getHttpClient().getServer(), file);
        holder.setComplete(emitter);
        // File.length() is 0 for a missing file, and the value is narrowed to int for the
        // emitter's length.
        loadListener.onCompleted(null, new Loader.LoaderEmitter(emitter, (int) file.length(), ResponseServedFrom.LOADED_FROM_CACHE, null, request));
    }
}
