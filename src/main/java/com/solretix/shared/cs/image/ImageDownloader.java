/*
 * Loads a bitmap off the main thread and shows it in an ImageView. The constructor decides the
 * source type from the URL's first four characters: doInBackground calls fetchBitmap, which either
 * downloads over HTTP or decodes inline base64 data. onPostExecute then hands the bitmap to
 * showBitmap on the UI thread. Any failure yields null, which leaves the view unchanged.
 */
package com.solretix.shared.cs.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import com.solretix.shared.cs.utils.AppLogger;

public class ImageDownloader extends AsyncTask {

    private String url;
    private boolean isHttp;
    private final String tag = ImageDownloader.class.getSimpleName();
    private AppLogger logger = AppLogger.getInstance();

    /**
     * Held weakly so a pending task does not keep a discarded view alive; showBitmap skips a view
     * that has been collected.
     */
    private final WeakReference<ImageView> imageRef;

    public ImageDownloader(ImageView img, String url) {
        this.imageRef = new WeakReference<>(img);
        this.url = url;
        String protocol = url.substring(0, 4);
        this.isHttp = protocol.toLowerCase().equals("http");
    }

    private Bitmap fetchBitmap() {
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            if (isHttp) {
                conn = (HttpURLConnection) new URL(url).openConnection();
                // Only a 200 response is decoded; any other status returns null without reading
                // the body.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = conn.getInputStream();
                    if (inputStream != null) {
                        return BitmapFactory.decodeStream(inputStream);
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }

            // Non-http sources are decoded as base64 data after the first comma
            String data = url.substring(url.indexOf(",") + 1);
            byte[] imgBytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);

        } catch (Exception e) {
            AppLogger.getInstance().logError(tag, "URLCONNECTIONERROR "+ e.toString());
            if (conn != null) {
                conn.disconnect();
            }
            logger.log("ImageDownloader", "Error downloading image from " + url);

        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    protected Bitmap loadBitmap(String... params) {
        return fetchBitmap();
    }

    protected void showBitmap(Bitmap bitmap) {
        // A cancelled task leaves the view unchanged.
        if (isCancelled()) {
            bitmap = null;
        }

        if (this.imageRef != null) {
            ImageView imageView = imageRef.get();
            if (imageView != null) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    imageView.setAdjustViewBounds(true);
                }
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadBitmap(Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
        showBitmap((Bitmap) result);
    }
}
