package content.loader;

import lib.net.async.FileDataSource;
import lib.net.content.Loader;
import lib.net.content.ServedFrom;

import java.io.File;
import java.net.URI;

class CopyContentTask implements Runnable {

    final LocalFileLoader.FileFuture callback;
    final lib.net.async.http.HttpRequest request;
    final lib.net.async.future.CompletionCallback loadListener;
    final lib.net.content.RequestManager context;
    final LocalFileLoader outer;

    CopyContentTask(LocalFileLoader outer, lib.net.async.http.HttpRequest request, lib.net.content.RequestManager context,
                    LocalFileLoader.FileFuture callback, lib.net.async.future.CompletionCallback loadListener) {
        this.outer = outer;
        this.request = request;
        this.context = context;
        this.callback = callback;
        this.loadListener = loadListener;
    }

    @Override public void run() {
        File file = new File(URI.create(request.getUri().toString()));
        FileDataSource bitmap = new FileDataSource(context.getClient().getEventLoop(), file);
        callback.setComplete(bitmap);
        loadListener.onCompleted(null, new Loader.LoadResult(bitmap, (int) file.length(), ServedFrom.LOADED_FROM_CACHE, null, request));
    }
}
