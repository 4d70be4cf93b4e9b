// Stand-in for ThinDownloadManager (com.thin.downloadmanager), not served here: only the members
// the app calls. Each added request is downloaded over HTTP(S) with HttpURLConnection on its own
// worker thread into the file at its destination Uri's path, retried per its DefaultRetryPolicy.
// Progress, completion and failure reach the listener on the main thread. A cancelled request
// stops, its partial file is deleted, and its listener hears nothing more. The errorCode of a
// failure is the HTTP status when the server refused, otherwise -1.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ThinDownloadManager {
    private static final String TAG = "ThinDownloadManager";
    private static final int MAX_REDIRECTS = 5;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<Integer, DownloadRequest> active = new HashMap<>();
    private boolean released;

    public ThinDownloadManager() {
    }

    /** Starts the download and returns its id for cancel(int). */
    public int add(final DownloadRequest request) {
        if (request.destinationUri == null || request.destinationUri.getPath() == null) {
            throw new IllegalArgumentException("DownloadRequest has no destination");
        }
        final int id = nextId.getAndIncrement();
        request.downloadId = id;
        synchronized (active) {
            if (released) throw new IllegalStateException("ThinDownloadManager was released");
            active.put(id, request);
        }
        // The library queues requests and runs them on a fixed pool of dispatcher threads, ordered
        // by priority; this stub starts a new thread for each request at once, so any number run
        // together and Priority has no effect.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(request);
            }
        }, "ThinDownloadManager-" + id).start();
        return id;
    }

    /** Returns 1 when a running download was cancelled, 0 when there was none with that id. */
    public int cancel(int downloadId) {
        DownloadRequest request;
        synchronized (active) {
            request = active.remove(downloadId);
        }
        if (request == null) return 0;
        request.cancelled = true;
        return 1;
    }

    /** Cancels every running download; the manager takes no new ones afterwards. */
    public void release() {
        synchronized (active) {
            released = true;
            for (DownloadRequest request : active.values()) request.cancelled = true;
            active.clear();
        }
    }

    private void download(DownloadRequest request) {
        File file = new File(request.destinationUri.getPath());
        DefaultRetryPolicy policy = request.retryPolicy;
        int timeout = policy.initialTimeoutMs;
        int errorCode = -1;
        String errorMessage = null;
        for (int attempt = 0; attempt <= policy.maxRetries && !request.cancelled; attempt++) {
            try {
                fetch(request, file, timeout);
                if (request.cancelled) break;
                finished(request);
                postComplete(request);
                return;
            } catch (HttpStatusException e) {
                errorCode = e.status;
                errorMessage = e.getMessage();
                if (e.status < 500) break; // a client error will not go away by retrying
            } catch (IOException e) {
                errorCode = -1;
                errorMessage = String.valueOf(e.getMessage());
            }
            Log.w(TAG, "download " + request.downloadId + " attempt " + (attempt + 1) + " failed: " + errorMessage);
            timeout += (int) (timeout * policy.backoffMultiplier);
        }
        file.delete();
        if (request.cancelled) return;
        finished(request);
        // The code passed on is the HTTP status or -1, not one of the library's own ERROR_
        // constants, so a listener that compares against those never matches here.
        postFailed(request, errorCode, errorMessage);
    }

    private void fetch(DownloadRequest request, File file, int timeout) throws IOException {
        URL url = new URL(request.uri.toString());
        HttpURLConnection connection = null;
        try {
            for (int redirects = 0; ; redirects++) {
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                connection.setInstanceFollowRedirects(false);
                int status = connection.getResponseCode();
                if (status >= 300 && status < 400 && status != 304 && redirects < MAX_REDIRECTS) {
                    String location = connection.getHeaderField("Location");
                    connection.disconnect();
                    connection = null;
                    if (location == null) throw new HttpStatusException(status);
                    url = new URL(url, location);
                    continue;
                }
                if (status != HttpURLConnection.HTTP_OK) throw new HttpStatusException(status);
                break;
            }
            long total = -1;
            String length = connection.getHeaderField("Content-Length");
            if (length != null) {
                try {
                    total = Long.parseLong(length.trim());
                } catch (NumberFormatException ignored) {
                }
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                long lastReported = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (request.cancelled) return;
                    out.write(buffer, 0, n);
                    done += n;
                    // Without a known length the percentage is -1, reported every 256 KiB.
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (total > 0 ? percent != lastPercent : done - lastReported >= 256 * 1024) {
                        lastPercent = percent;
                        lastReported = done;
                        postProgress(request, total, done, percent);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void finished(DownloadRequest request) {
        synchronized (active) {
            active.remove(request.downloadId);
        }
    }

    private void postProgress(final DownloadRequest request, final long total, final long done, final int percent) {
        if (request.statusListener == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!request.cancelled) request.statusListener.onProgress(request, total, done, percent);
            }
        });
    }

    private void postComplete(final DownloadRequest request) {
        if (request.statusListener == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!request.cancelled) request.statusListener.onDownloadComplete(request);
            }
        });
    }

    private void postFailed(final DownloadRequest request, final int code, final String message) {
        if (request.statusListener == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!request.cancelled) request.statusListener.onDownloadFailed(request, code, message);
            }
        });
    }

    private static final class HttpStatusException extends IOException {
        final int status;

        HttpStatusException(int status) {
            super("HTTP status " + status);
            this.status = status;
        }
    }
}
