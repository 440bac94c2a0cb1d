package content.loader;

import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.stream.InputStreamDataEmitter;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Loader;
import com.koushikdutta.ion.ResponseServedFrom;

import java.io.InputStream;

/**
 * Opens a content:// stream through the context's ContentResolver and hands it to the future
 * and the load listener; a failure completes both with the exception.
 */
class ContentLoadTask implements Runnable {

    final ContentUriLoader outer;
    final Ion ion;
    final AsyncHttpRequest request;
    final DataFuture holder;
    final FutureCallback<Loader.LoaderEmitter> loadListener;

    ContentLoadTask(ContentUriLoader outer, Ion ion, AsyncHttpRequest request, DataFuture holder,
                    FutureCallback<Loader.LoaderEmitter> loadListener) {
        this.outer = outer;
        this.ion = ion;
        this.request = request;
        this.holder = holder;
        this.loadListener = loadListener;
    }

    @Override public void run() {
        try {
            // The request's java URI is turned into an Android Uri through its string form, as
            // ContentResolver needs. openInputStream throws FileNotFoundException when the
            // provider cannot open the URI, and the catch below handles that.
            InputStream stream = ion.getContext().getContentResolver().openInputStream(android.net.Uri.parse(request.getUri().toString()));
            DataEmitter emitter = new InputStreamDataEmitter(ion.getHttpClient().getServer(), stream);
            // The future is completed before the listener is told, both on success and in the
            // catch.
            holder.setComplete(emitter);
            // stream.available() is passed as the length, and the load is labelled as served from
            // cache.
            loadListener.onCompleted(null, new Loader.LoaderEmitter(emitter, stream.available(), ResponseServedFrom.LOADED_FROM_CACHE, null, request));
        } catch (Exception e) {
            holder.setComplete(e);
            loadListener.onCompleted(e, null);
        }
    }
}
