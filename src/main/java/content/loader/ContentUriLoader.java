package content.loader;

import lib.net.async.DataSource;
import lib.net.content.Loader;

public class ContentUriLoader extends BaseLoader {

    @Override public lib.net.async.future.ResultFuture<DataSource> load(
            lib.net.content.RequestManager context, lib.net.async.http.HttpRequest request,
            lib.net.async.future.CompletionCallback<Loader.LoadResult> loadListener) {
        final String uriScheme = request.getUri().getScheme();
        if (!uriScheme.startsWith("content")) {
            return null;
        }
        final DataFuture holder = new DataFuture();
        context.getClient().getEventLoop().post(new ContentLoadTask(this, context, request, holder, loadListener));
        return holder;
    }
}
