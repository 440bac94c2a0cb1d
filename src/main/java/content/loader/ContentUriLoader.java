package content.loader;

import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.ion.Loader;
import com.koushikdutta.ion.loader.SimpleLoader;

public class ContentUriLoader extends SimpleLoader {

    @Override public com.koushikdutta.async.future.Future<DataEmitter> load(
            com.koushikdutta.ion.Ion context, com.koushikdutta.async.http.AsyncHttpRequest request,
            com.koushikdutta.async.future.FutureCallback<Loader.LoaderEmitter> loadListener) {
        final String uriScheme = request.getUri().getScheme();
        if (!uriScheme.startsWith("content")) {
            return null;
        }
        final DataFuture holder = new DataFuture();
        context.getHttpClient().getServer().post(new ContentLoadTask(this, context, request, holder, loadListener));
        return holder;
    }
}
