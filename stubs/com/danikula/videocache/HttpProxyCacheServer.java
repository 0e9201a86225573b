// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache): a small HTTP
// proxy on 127.0.0.1. The first request for a URL downloads it once into the cache directory (the
// bytes also go to that first client); later requests are served from the cached file, with Range
// support. getProxyUrl gives a file:// URI for a fully cached URL when allowed, else the proxy URL.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpProxyCacheServer {

    private static final String TAG = "HttpProxyCacheServer";
    private static final String HOST = "127.0.0.1";
    private static final int MAX_REDIRECTS = 5;

    private final File cacheDir;
    private final Map<String, Object> urlLocks = new HashMap<>();
    private final ExecutorService clients = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "VideoCacheClient");
            thread.setDaemon(true);
            return thread;
        }
    });
    private ServerSocket serverSocket;
    private int port = -1;
    private volatile boolean running = false;

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        // Files stored here are never evicted, unlike the library's default setup, which keeps the
        // cache within 512 MB by deleting the least recently used files.
        cacheDir = new File(base, "video-cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName(HOST));
            port = serverSocket.getLocalPort();
            running = true;
            Thread acceptor = new Thread(new Runnable() {
                @Override
                public void run() {
                    acceptLoop();
                }
            }, "VideoCacheProxy");
            acceptor.setDaemon(true);
            acceptor.start();
        } catch (IOException e) {
            Log.e(TAG, "cannot start the proxy: " + e.getMessage());
            running = false;
        }
    }

    /**
     * A file:// URI when the URL is fully cached and allowCachedFileUri is true; otherwise the
     * proxy's URL for it; the original URL when the proxy is not running.
     */
    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (url == null) {
            return null;
        }
        if (allowCachedFileUri && isCached(url)) {
            return Uri.fromFile(cacheFile(url)).toString();
        }
        // Only the flag set when the socket opened is checked here, whereas the library pings its
        // own proxy before handing out a proxy URL and falls back to the original URL when that
        // ping fails.
        if (!running) {
            return url;
        }
        try {
            return "http://" + HOST + ":" + port + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).exists();
    }

    // ---- cache files ----

    File cacheFile(String url) {
        return new File(cacheDir, md5(url) + extension(url));
    }

    private static String extension(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot > slash && path.length() - dot <= 5) {
            return path.substring(dot);
        }
        return "";
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }

    private Object lockFor(String url) {
        synchronized (urlLocks) {
            Object lock = urlLocks.get(url);
            if (lock == null) {
                lock = new Object();
                urlLocks.put(url, lock);
            }
            return lock;
        }
    }

    // ---- server ----

    private void acceptLoop() {
        while (running) {
            try {
                final Socket socket = serverSocket.accept();
                clients.execute(new Runnable() {
                    @Override
                    public void run() {
                        handle(socket);
                    }
                });
            } catch (IOException e) {
                if (running) {
                    Log.w(TAG, "accept failed: " + e.getMessage());
                }
            }
        }
    }

    private void handle(Socket socket) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            long rangeStart = -1;
            String line;
            while ((line = reader.readLine()) != null && line.length() > 0) {
                String lower = line.toLowerCase();
                if (lower.startsWith("range:")) {
                    String value = line.substring(6).trim();
                    if (value.startsWith("bytes=")) {
                        String start = value.substring(6, value.indexOf('-') > 6 ? value.indexOf('-') : value.length());
                        try {
                            rangeStart = Long.parseLong(start.trim());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
            String[] parts = requestLine.split(" ");
            OutputStream out = socket.getOutputStream();
            if (parts.length < 2 || !(parts[0].equals("GET") || parts[0].equals("HEAD")) || parts[1].length() < 2) {
                writeStatus(out, "400 Bad Request");
                return;
            }
            boolean head = parts[0].equals("HEAD");
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            File file = cacheFile(url);
            // A request for an uncached URL holds the per-URL lock for the whole download, so
            // other requests for that URL get no bytes until the file is complete, and neither
            // does a HEAD or Range request that started the download; the library instead serves
            // every client from the partly written cache file as it grows.
            if (!file.exists()) {
                synchronized (lockFor(url)) {
                    if (!file.exists()) {
                        if (rangeStart <= 0 && !head) {
                            download(url, file, out);
                            return;
                        }
                        download(url, file, null);
                    }
                }
            }
            serveFile(file, url, rangeStart, head, out);
        } catch (IOException e) {
            Log.w(TAG, "request failed: " + e.getMessage());
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void writeStatus(OutputStream out, String status) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
        out.flush();
    }

    private static String mimeOf(String url) {
        String mime = URLConnection.guessContentTypeFromName(Uri.parse(url).getPath());
        return mime != null ? mime : "application/octet-stream";
    }

    private void serveFile(File file, String url, long rangeStart, boolean head, OutputStream out) throws IOException {
        long length = file.length();
        long start = rangeStart > 0 ? rangeStart : 0;
        if (start >= length && length > 0) {
            out.write(("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length
                    + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
            out.flush();
            return;
        }
        StringBuilder headers = new StringBuilder();
        headers.append(start > 0 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
        headers.append("Content-Type: ").append(mimeOf(url)).append("\r\n");
        headers.append("Accept-Ranges: bytes\r\n");
        headers.append("Content-Length: ").append(length - start).append("\r\n");
        if (start > 0) {
            headers.append("Content-Range: bytes ").append(start).append('-').append(length - 1)
                    .append('/').append(length).append("\r\n");
        }
        headers.append("Connection: close\r\n\r\n");
        out.write(headers.toString().getBytes("UTF-8"));
        if (!head) {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                raf.seek(start);
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = raf.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                raf.close();
            }
        }
        out.flush();
    }

    /** Downloads url into file once, also sending the response to client (when not null). */
    private void download(String url, File file, OutputStream client) throws IOException {
        HttpURLConnection conn = open(url);
        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            conn.disconnect();
            if (client != null) {
                writeStatus(client, code + " Upstream Error");
            }
            throw new IOException("HTTP " + code + " for " + url);
        }
        long length = conn.getContentLength();
        String mime = conn.getContentType() != null ? conn.getContentType() : mimeOf(url);
        if (client != null) {
            StringBuilder headers = new StringBuilder("HTTP/1.1 200 OK\r\n");
            headers.append("Content-Type: ").append(mime).append("\r\n");
            headers.append("Accept-Ranges: bytes\r\n");
            if (length >= 0) {
                headers.append("Content-Length: ").append(length).append("\r\n");
            }
            headers.append("Connection: close\r\n\r\n");
            try {
                client.write(headers.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                client = null;
            }
        }
        File part = new File(file.getPath() + ".download");
        InputStream in = conn.getInputStream();
        OutputStream cache = new FileOutputStream(part, false);
        long total = 0;
        try {
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                cache.write(buffer, 0, n);
                total += n;
                if (client != null) {
                    try {
                        client.write(buffer, 0, n);
                    } catch (IOException e) {
                        // the player went away; keep filling the cache
                        client = null;
                    }
                }
            }
        } finally {
            cache.close();
            in.close();
            conn.disconnect();
        }
        // A short download is thrown away, so the next request starts again from byte zero, unlike
        // the library, which keeps the partial .download file and continues from where it stopped.
        if (length >= 0 && total != length) {
            part.delete();
            throw new IOException("incomplete download of " + url);
        }
        if (!part.renameTo(file)) {
            part.delete();
            throw new IOException("cannot store cache file " + file);
        }
        if (client != null) {
            client.flush();
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        String location = url;
        for (int i = 0; i <= MAX_REDIRECTS; i++) {
            HttpURLConnection conn = (HttpURLConnection) new URL(location).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(false);
            int code = conn.getResponseCode();
            if (code >= 300 && code < 400 && conn.getHeaderField("Location") != null) {
                location = new URL(new URL(location), conn.getHeaderField("Location")).toString();
                conn.disconnect();
                continue;
            }
            return conn;
        }
        throw new IOException("too many redirects for " + url);
    }
}
