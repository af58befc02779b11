/*
 * Font file helpers: copy a raw resource or stream into a file, create a unique temp file in the
 * cache directory, and memory-map a content URI read-only. closeQuietly releases every stream and
 * descriptor that the other methods open. Most failures give false or null, but throwables that
 * are not IOExceptions still propagate.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileUtil {

    /**
     * Accepts null and ignores an IOException thrown while closing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException iOException) {
            }
        }
    }

    /**
     * The resource stream is closed in finally, even when the copy throws.
     */
    public static boolean copyRawResource(File destination, Resources resources, int resourceId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resourceId);
            return copyStreamToFile(destination, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean copyStreamToFile(File destination, InputStream inputStream) {
        // Disk writes are allowed under StrictMode for the copy, and every exit path puts the
        // previous policy back.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // Opened without append, so an existing file is truncated and overwritten.
            fileOutputStream = new FileOutputStream(destination, false);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1 KiB chunks until read returns -1; a 2500-byte stream is written as 1024,
            // 1024 and 452 bytes.
            while ((length = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
            }
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
            return false;
        } catch (Throwable th) {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
            throw th;
        }
    }

    public static File createTempFile(Context context) {
        File cache = context.getCacheDir();
        if (cache == null) {
            return null;
        }
        // Process and thread ids keep concurrent callers' names apart; pid 100 and tid 7 give
        // ".font100-7-0", ".font100-7-1" and so on.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // Up to 100 suffixes are tried. A name that already exists or throws IOException is
        // skipped, and null is returned once all 100 fail.
        for (int i = 0; i < 100; i++) {
            File file = new File(cache, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Memory maps the content at the given URI read-only. Returns null if it runs into a problem.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {

        ContentResolver contentResolver = context.getContentResolver();
        try {
            ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (descriptor == null) {
                if (descriptor != null) {
                    descriptor.close();
                }
                return null;
            }
            MappedByteBuffer buffer;
            try {
                FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor());
                try {
                    FileChannel channel = stream.getChannel();
                    // Maps the whole file, from offset 0 to the channel's size.
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                } catch (Throwable th3) {
                    try {
                        stream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                stream.close();
            } catch (Throwable th) {
                try {
                    descriptor.close();
                } catch (Throwable th5) {
                    th.addSuppressed(th5);
                }
                throw th;
            }
            // The mapping stays valid after the stream and descriptor are closed, because a
            // FileChannel mapping does not depend on its channel.
            descriptor.close();
            return buffer;
        } catch (IOException e) {
        }

        // Reached when opening or mapping throws an IOException, such as a missing file.
        return null;
    }
}
