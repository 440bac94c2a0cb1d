/*
 * Lets Ion load content URIs. Non-content schemes return null; otherwise a ContentLoadTask is
 * posted to Ion's server thread with the request, listener and a DataFuture, which is returned.
 */
package content.loader;

import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.ion.Loader;
import com.koushikdutta.ion.loader.SimpleLoader;

public class ContentUriLoader extends SimpleLoader {

    @Override public com.koushikdutta.async.future.Future<DataEmitter> load(
            com.koushikdutta.ion.Ion ion, com.koushikdutta.async.http.AsyncHttpRequest request,
            com.koushikdutta.async.future.FutureCallback<Loader.LoaderEmitter> loadListener) {
        if (!request.getUri().getScheme().startsWith("content")) {
            return null;
        }
        final DataFuture holder = new DataFuture();
        ion.getHttpClient().getServer().post(new ContentLoadTask(this, ion, request, holder, loadListener));
        return holder;
    }
}
