/*
 * Stand-in for android-query's AQuery (com.androidquery), written for this project: Maven
 * Central's android-query lacks post(String, JSONObject, Class, AjaxCallback) and needs Apache
 * HttpClient. Only the members the app calls: JSON requests over HttpURLConnection on a
 * background thread, the answer parsed into a JSONObject (null on any failure) and handed to
 * the callback on the main thread while the given progress dialog shows, and images loaded
 * into an ImageView.
 */
package com.androidquery;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AQuery {

    private static final ExecutorService NETWORK = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Dialog progress;
    private View view;

    public AQuery(Context context) {
    }

    /** The dialog shown while the next request runs. */
    public AQuery progress(Dialog dialog) {
        this.progress = dialog;
        return this;
    }

    /** The view that the next image call fills. */
    public AQuery id(View view) {
        this.view = view;
        return this;
    }

    /** GET of a JSON answer. */
    public <T> AQuery ajax(String url, Class<T> type, AjaxCallback<T> callback) {
        return request(url, null, type, callback);
    }

    /** GET when params is null, else a POST of the params as JSON. */
    public <T> AQuery ajax(String url, Map<String, ?> params, Class<T> type, AjaxCallback<T> callback) {
        return request(url, params == null ? null : new JSONObject(params).toString(), type, callback);
    }

    /** POST of a JSON body. */
    public <T> AQuery post(String url, JSONObject params, Class<T> type, AjaxCallback<T> callback) {
        return request(url, params == null ? "{}" : params.toString(), type, callback);
    }

    /** Loads the image at url into the view given by id(); the caching arguments are not used. */
    public AQuery image(String url, boolean memCache, boolean fileCache, int targetWidth, int fallbackId,
                        Bitmap preset, int animId, float ratio) {
        final View target = view;
        final String imageUrl = url;
        NETWORK.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    byte[] data = fetch(imageUrl, null).body;
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null && target instanceof ImageView) {
                            ((ImageView) target).setImageBitmap(result);
                        }
                    }
                });
            }
        });
        return this;
    }

    private <T> AQuery request(final String url, final String body, final Class<T> type, final AjaxCallback<T> callback) {
        final Dialog dialog = progress;
        progress = null;
        if (dialog != null) dialog.show();
        NETWORK.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                int code = -101;
                try {
                    Response response = fetch(url, body);
                    code = response.code;
                    if (code == 200) {
                        String text = new String(response.body, StandardCharsets.UTF_8);
                        result = type == String.class ? type.cast(text) : type.cast(new JSONObject(text));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final T answer = result;
                final AjaxStatus status = new AjaxStatus(code);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                        callback.callback(url, answer, status);
                    }
                });
            }
        });
        return this;
    }

    private static final class Response {
        int code;
        byte[] body;
    }

    private static Response fetch(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            Response response = new Response();
            response.code = connection.getResponseCode();
            InputStream in = response.code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            if (in != null) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                in.close();
            }
            response.body = buffer.toByteArray();
            return response;
        } finally {
            connection.disconnect();
        }
    }
}
