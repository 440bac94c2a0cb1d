package content.loader;

import com.koushikdutta.async.FileDataEmitter;
import com.koushikdutta.ion.Loader;
import com.koushikdutta.ion.ResponseServedFrom;

import java.io.File;
import java.net.URI;

class CopyContentTask implements Runnable {

    final LocalFileLoader.FileFuture callback;
    final com.koushikdutta.async.http.AsyncHttpRequest request;
    final com.koushikdutta.async.future.FutureCallback loadListener;
    final com.koushikdutta.ion.Ion context;
    final LocalFileLoader outer;

    CopyContentTask(LocalFileLoader outer, com.koushikdutta.async.http.AsyncHttpRequest request, com.koushikdutta.ion.Ion context,
                    LocalFileLoader.FileFuture callback, com.koushikdutta.async.future.FutureCallback loadListener) {
        this.outer = outer;
        this.request = request;
        this.context = context;
        this.callback = callback;
        this.loadListener = loadListener;
    }

    @Override public void run() {
        File file = new File(URI.create(request.getUri().toString()));
        FileDataEmitter bitmap = new FileDataEmitter(context.getHttpClient().getServer(), file);
        callback.setComplete(bitmap);
        loadListener.onCompleted(null, new Loader.LoaderEmitter(bitmap, (int) file.length(), ResponseServedFrom.LOADED_FROM_CACHE, null, request));
    }
}
