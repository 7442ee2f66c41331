package yt.DeepHost.Custom_ListView.libs.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;

import yt.DeepHost.Custom_ListView.libs.volley.toolbox.CircleImageView;
import yt.DeepHost.Custom_ListView.tools.LiveTest;

/**
 * Puts an item's image into its view: the loading image first, then the image itself, or the
 * offline image when it can't be had. An http(s) URL is fetched through one shared Volley queue and
 * memory cache, a file path or file:// URI is decoded from storage, and any other value is an app
 * asset read through LiveTest. Loading and offline images are app assets, else the extension's own.
 */
public class ViewUtil {

    private static RequestQueue requestQueue;
    private static ImageLoader.ImageCache imageCache;

    public static void setImageURL(Context context, LiveTest liveTest, NetworkImageView imageView,
                                   String url, String loading, String offline) {
        imageView.setImageBitmap(placeholder(liveTest, loading));
        // A NetworkImageView clears whatever it shows unless it has a URL of its own, so every
        // value goes through its setImageUrl and this loader answers for the local ones.
        imageView.setImageUrl(url, new Loader(context, liveTest, offline));
    }

    public static void setCircleImageURL(Context context, LiveTest liveTest, final CircleImageView imageView,
                                         String url, String loading, String offline) {
        imageView.setImageBitmap(placeholder(liveTest, loading));
        new Loader(context, liveTest, offline).get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    imageView.setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    private static Bitmap placeholder(LiveTest liveTest, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        Bitmap bitmap = liveTest.appPath(name);
        return bitmap != null ? bitmap : liveTest.extensionPath(name);
    }

    private static boolean isWeb(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * Hands a web image on to Volley and reads any other at once; a failure answers with the
     * offline image, which is read only then.
     */
    private static class Loader extends ImageLoader {

        private final LiveTest liveTest;
        private final String offline;

        Loader(Context context, LiveTest liveTest, String offline) {
            super(queue(context), imageCache);
            this.liveTest = liveTest;
            this.offline = offline;
        }

        @Override
        public ImageContainer get(final String url, final ImageListener listener, int maxWidth,
                                  int maxHeight, ImageView.ScaleType scaleType) {
            if (isWeb(url)) {
                return super.get(url, new ImageListener() {
                    @Override
                    public void onResponse(ImageContainer response, boolean isImmediate) {
                        listener.onResponse(response, isImmediate);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onResponse(new ImageContainer(placeholder(liveTest, offline), url, null, null), false);
                    }
                }, maxWidth, maxHeight, scaleType);
            }
            Bitmap bitmap;
            if (url.startsWith("/") || url.startsWith("file://")) {
                bitmap = BitmapFactory.decodeFile(Uri.parse(url).getPath());
            } else {
                bitmap = liveTest.appPath(url);
            }
            ImageContainer container = new ImageContainer(bitmap != null ? bitmap : placeholder(liveTest, offline), url, null, null);
            listener.onResponse(container, true);
            return container;
        }
    }

    private static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            final LruCache<String, Bitmap> bitmaps = new LruCache<>(50);
            imageCache = new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return bitmaps.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    bitmaps.put(url, bitmap);
                }
            };
        }
        return requestQueue;
    }
}
