package com.selvirio.vidbox;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Loader;

import content.loader.ContentUriLoader;
import content.loader.LocalFileLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two Ion loaders of content.loader, registered as the README shows. */
@RunWith(RobolectricTestRunner.class)
public class ContentLoaderTest {

    /** Loads served by each loader (Ion has loaders of its own for both schemes behind them). */
    static final int[] served = new int[2];

    /** A provider that serves its notes from a file, as file-backed providers do. */
    public static class NotesProvider extends ContentProvider {
        static File file;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public String getType(Uri uri) { return "text/plain"; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static Future<DataEmitter> count(Future<DataEmitter> future, int loader) {
        served[loader] += future != null ? 1 : 0;
        return future;
    }

    @Test
    public void contentAndFileUrisLoadThroughTheLoaders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String note = "content://t3.notes/notes/1";
        Robolectric.setupContentProvider(NotesProvider.class, "t3.notes");
        NotesProvider.file = File.createTempFile("provided", ".txt");
        Files.writeString(NotesProvider.file.toPath(), "note from a provider");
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
        assertNull(contentLoader.load(ion, new AsyncHttpRequest(Uri.parse(local), "GET"), none));
        assertNull(fileLoader.load(ion, new AsyncHttpRequest(Uri.parse(note), "GET"), none));
    }
}
