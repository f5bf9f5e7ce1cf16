/*
 * Copies resource or stream data into cache files and closes streams, reporting failure as null or
 * false instead of throwing. It also creates asynchronous Handlers.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {
    public static File getTempFile(Context context) {
        try {
            // The name starts with font and gets the default .tmp suffix, unique within the cache
            // dir. An IOException gives null.
            return File.createTempFile("font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    // Overwrites the file; the stream is left open.
    public static boolean copyStreamToFile(File file, InputStream stream) {
        if (stream == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1. An IOException partway through returns
            // false, and the file may already hold part of the data.
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream stream = null;
        try {
            stream = resources.openRawResource(id);
            return copyStreamToFile(file, stream);
        } catch (Resources.NotFoundException e) {
            return false;
        } finally {
            // copyStreamToFile leaves the stream open, so it is closed here. When the resource is
            // not found, stream is still null and closeQuietly skips it.
            closeQuietly(stream);
        }
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    public static Handler createAsyncHandler(Looper looper) {
        // Messages from this Handler are asynchronous, so sync barriers do not hold them back.
        // Handler.createAsync needs API 28.
        return Handler.createAsync(looper);
    }
}
