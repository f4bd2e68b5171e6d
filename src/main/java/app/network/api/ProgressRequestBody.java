/*
 * Streams a file as an upload body and reports percent progress to a listener on Android's main
 * thread. The length comes from the file, and writeTo copies it in 2048-byte chunks. Before
 * writing each chunk, it posts a runnable holding the bytes already written. onFailure and
 * onSuccess are never called here.
 */
package app.network.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ProgressRequestBody extends RequestBody {

    public File file;
    public ProgressListener listener;

    public ProgressRequestBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[2048];

        FileInputStream in = new FileInputStream(file);
        long uploaded = 0;

        try {
            int read;
            Handler handler = new Handler(Looper.getMainLooper());
            // For a 5000-byte file with full reads, the posts carry 0, 2048 and 4096 bytes, giving
            // 0, 40 and 81, so 100 is never posted. An empty file posts nothing.
            while ((read = in.read(buffer)) != -1) {
                // progress is reported on the main thread before each chunk is written
                handler.post(new ProgressRunnable(uploaded, fileLength));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
    }

    public class ProgressRunnable implements Runnable {

        public long totalBytes;
        public long bytesWritten;

        public ProgressRunnable(long bytesWritten, long totalBytes) {
            this.bytesWritten = bytesWritten;
            this.totalBytes = totalBytes;
        }

        @Override
        public void run() {
            // Integer division truncates, and the multiply happens first, so 4096 of 5000 gives
            // 81.
            listener.onProgress((int) (bytesWritten * 100 / totalBytes));
        }
    }

    public interface ProgressListener {
        void onProgress(int progress);

        void onFailure(String error);

        void onSuccess(String message);
    }
}
