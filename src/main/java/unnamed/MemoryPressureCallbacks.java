/*
 * Ties an image loader, held only through a weak reference, to system component callbacks: trim
 * and low-memory events reach the loader's memory cache, and registerNetworkObserver creates a
 * network monitor once. Each callback first checks the reference and calls shutdown once the
 * loader is gone. shutdown runs once, unregistering from appContext if set, shutting down the
 * monitor and clearing the reference. Every method is synchronized on this object.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import coil.RealImageLoader;
import coil.memory.MemoryCache;

import java.lang.ref.WeakReference;

public final class MemoryPressureCallbacks implements ComponentCallbacks2 {
    public Context appContext;
    public final WeakReference<RealImageLoader> loaderRef;
    public CorruptionHandler networkMonitor;
    public boolean isShutDown = false;
    /**
     * Starts true and is replaced by the monitor's isOnline() result when the monitor is created.
     */
    public boolean networkObserverEnabled = true;

    public MemoryPressureCallbacks(RealImageLoader realImageLoader) {
        this.loaderRef = new WeakReference<>(realImageLoader);
    }

    public final synchronized void registerNetworkObserver() {
        CorruptionHandler corruptionHandler;
        RealImageLoader realImageLoader = this.loaderRef.get();
        if (realImageLoader == null) {
            shutdown();
            return;
        }
        if (this.networkMonitor == null) {
            // A ConnectivityObserver is built only when d_3.b is true, a ConnectivityManager
            // exists and checkSelfPermission returns 0 for ACCESS_NETWORK_STATE; every other path,
            // a thrown constructor exception included, falls back to ThreadCompaction(7).
            if (realImageLoader.d_3.b) {
                Context context = realImageLoader.a_4;
                ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                if (connectivityManager != null && ContextPermissions.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                    try {
                        corruptionHandler = new ConnectivityObserver(connectivityManager, this);
                    } catch (Exception unused) {
                        corruptionHandler = new ThreadCompaction(7);
                    }
                } else {
                    corruptionHandler = new ThreadCompaction(7);
                }
            } else {
                corruptionHandler = new ThreadCompaction(7);
            }
            this.networkMonitor = corruptionHandler;
            this.networkObserverEnabled = corruptionHandler.isOnline();
        }
    }

    public final synchronized void shutdown() {
        if (this.isShutDown) {
            return;
        }
        this.isShutDown = true;
        Context context = this.appContext;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        CorruptionHandler corruptionHandler = this.networkMonitor;
        if (corruptionHandler != null) {
            corruptionHandler.shutdown();
        }
        // The reference is cleared last, so later callbacks find null and reach shutdown, which
        // returns at once.
        this.loaderRef.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration newConfig) {
        if (((RealImageLoader) this.loaderRef.get()) == null) {
            shutdown();
            return;
        }
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onLowMemory() {
        // Low memory takes the same path as a trim at level 80.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int level) {
        RealImageLoader realImageLoader = this.loaderRef.get();
        if (realImageLoader == null) {
            shutdown();
            return;
        }
        // The cache may be null, in which case the trim is dropped; otherwise the raw level goes
        // to its b.
        MemoryCache value = realImageLoader.c_3.getValue();
        if (value != null) {
            value.b(level);
        }
    }
}
