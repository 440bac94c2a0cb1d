package com.selvirio.vidbox;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;

import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Loader;

import content.loader.ContentUriLoader;
import content.loader.LocalFileLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: content.loader's two Ion loaders, registered as the README shows. */
@RunWith(RobolectricTestRunner.class)
public class ContentLoaderTest {

    /** Loads served by each loader (Ion has loaders of its own for both schemes behind them). */
    static final int[] served = new int[2];

    static Future<DataEmitter> count(Future<DataEmitter> future, int loader) {
        served[loader] += future != null ? 1 : 0;
        return future;
    }

    @Test
    public void contentAndFileUrisLoadThroughTheLoaders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String note = "content://t3.notes/notes/1";
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse(note), new ByteArrayInputStream("note from a provider".getBytes()));
        File file = File.createTempFile("note", ".txt");
        Files.writeString(file.toPath(), "note in a file");
        String local = Uri.fromFile(file).toString();
        ContentUriLoader contentLoader = new ContentUriLoader() {
            @Override
            public Future<DataEmitter> load(Ion ion, AsyncHttpRequest request, FutureCallback<Loader.LoaderEmitter> listener) {
                return count(super.load(ion, request, listener), 0);
            }
        };
        LocalFileLoader fileLoader = new LocalFileLoader() {
            @Override
            public Future<DataEmitter> load(Ion ion, AsyncHttpRequest request, FutureCallback<Loader.LoaderEmitter> listener) {
                return count(super.load(ion, request, listener), 1);
            }
        };
        Ion ion = Ion.getDefault(context);
        ion.configure().insertLoader(contentLoader).insertLoader(fileLoader);

        assertEquals("note from a provider", ion.build(context).load(note).asString().get(10, SECONDS));
        assertEquals("note in a file", ion.build(context).load(local).asString().get(10, SECONDS));
        assertArrayEquals(new int[] {1, 1}, served);

        FutureCallback<Loader.LoaderEmitter> none = null;
        AsyncHttpRequest web = new AsyncHttpRequest(Uri.parse("http://127.0.0.1/notes/1"), "GET");
        assertNull(contentLoader.load(ion, web, none));
        assertNull(fileLoader.load(ion, web, none));
        assertNull(contentLoader.load(ion, new AsyncHttpRequest(Uri.parse(local), "GET"), none));
        assertNull(fileLoader.load(ion, new AsyncHttpRequest(Uri.parse(note), "GET"), none));
    }
}
