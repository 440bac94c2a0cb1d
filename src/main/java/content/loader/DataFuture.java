package content.loader;

import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.future.SimpleFuture;

/**
 * Future of the data stream that a content:// load completes.
 */
class DataFuture extends SimpleFuture<DataEmitter> {
}
