/*
 * Glide encoder that copies an InputStream into a file through a 64 KiB buffer taken from Glide's
 * ArrayPool, and reports whether the copy finished. The pool comes from the one-argument
 * constructor and must be set before encode runs. The input stream is not closed here.
 */
package app.util;

import android.util.Log;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImageStreamEncoder implements Encoder {
    public static ImageStreamEncoder instance;
    public ArrayPool arrayPool;

    public ImageStreamEncoder(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    public ImageStreamEncoder() {
    }

    @Override // com.bumptech.glide.load.Encoder
    public final boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        // The buffer is borrowed from the pool and handed back in the finally block, whether or
        // not the copy succeeds.
        byte[] buffer = this.arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // Reading stops at -1, the end of the stream. Each write uses only the count
                // actually read.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // The stream is closed before success is set, so a failure while closing counts as a
            // failed copy.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // An IOException leaves success false.
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            // After a normal close this second close has no effect. It exists for the error path,
            // where the stream is still open.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.arrayPool.put(buffer);
        }
        return success;
    }
}
