// Stand-in for Fast Android Networking (com.androidnetworking), which no registry here serves:
// only the members this app calls.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ANRequest {
    public final String url;

    ANRequest(String url) {
        this.url = url;
    }

    /**
     * GETs the url on a background thread and answers on the main thread: the body on status 200,
     * else an error, as for a connection that fails.
     */
    public void getAsString(StringRequestListener listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    ANError error = new ANError("HTTP " + status + " for " + url);
                    mainThread.post(() -> listener.onError(error));
                    return;
                }
                String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                mainThread.post(() -> listener.onResponse(body));
            } catch (IOException e) {
                mainThread.post(() -> listener.onError(new ANError(e + " for " + url)));
            }
        }).start();
    }

    public static class GetRequestBuilder {
        public final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public ANRequest build() {
            return new ANRequest(url);
        }
    }
}
