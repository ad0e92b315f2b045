/*
 * Keeps the application object in a static field from onCreate so that other code can reach it
 * through getInstance. It builds one Volley RequestQueue and one ImageLoader on first use.
 * addToRequestQueue feeds requests into that queue, and the ImageLoader shares the same queue
 * while caching bitmaps in memory by URL.
 */
package com.fenritra.android.Utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application: owns the one Volley RequestQueue that every screen's requests go through.
 */
public class AppController extends Application {
    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Synchronized so that two threads asking at the same time cannot each build a queue.
     */
    public synchronized RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Uses the application context, so the queue does not hold on to any activity.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public synchronized ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            // The default sizeOf counts entries, so this keeps at most 20 bitmaps and evicts the
            // least recently used one.
            final LruCache<String, Bitmap> cache = new LruCache<>(20);
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }
}
