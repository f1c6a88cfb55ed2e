/*
 * checkUrl starts one background thread that tries url1, falls back to url2 only if url1 yields
 * nothing, and reports the result through GetUrlListener. fetch does one GET for each address and
 * accepts the reply only when the status is 200 and the whole trimmed body looks like an http or
 * https address. Failures of any kind turn into null rather than an exception.
 */
package com.example.wx100_11.geturl;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class GetUrlUtils {
    /**
     * For each checkUrl, exactly one of these two methods is called, once.
     */
    public interface GetUrlListener {
        void success(String url);

        void fali();
    }

    /**
     * Reads url1, then url2, on a new thread; the listener is called on that thread.
     */
    public static void checkUrl(final String url1, final String url2, final GetUrlListener listener) {
        new Thread() {
            @Override
            public void run() {
                String url = fetch(url1);
                // url2 is requested only when url1 returned null, so when url1 succeeds, url2 is
                // never requested.
                if (url == null) {
                    url = fetch(url2);
                }
                if (url == null) {
                    listener.fali();
                } else {
                    listener.success(url);
                }
            }
        }.start();
    }

    // The trimmed body when the answer is 200 and an http(s) address, else null
    private static String fetch(String address) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
            // Three seconds to connect and three seconds for each read, so a dead first address
            // delays the fallback to url2.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            try {
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                // The "\A" delimiter matches only at the start of the input, so next() returns the
                // whole stream as one token.
                Scanner scanner = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
                String body = scanner.hasNext() ? scanner.next().trim() : "";
                return body.matches("https?://\\S+") ? body : null;
            } finally {
                // Runs on the early return for a non-200 status as well.
                conn.disconnect();
            }
        } catch (Exception e) {
            // A malformed address, a timeout or any other I/O error all end here as null.
            return null;
        }
    }
}
