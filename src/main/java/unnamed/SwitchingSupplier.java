/*
 * Supplier whose get runs one of three tasks chosen by kind, casting payload to the object that
 * task needs. Kind 0 turns on loading for a create/update trade presenter and clears its user
 * search. Kind 1 sends a shift pickup action to a finalize-trade presenter. Any other kind returns
 * the static disk cache, creating it on first use from the payload's Context. The first two kinds
 * return KotlinUnit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.daldario.tempo.presentation.presenters.BaseFinalizeTradePresenter;

import java.io.File;

public final class SwitchingSupplier implements Supplier2 {
    /**
     * Selects the task in get: 0 and 1 choose the presenter tasks, and every other value chooses
     * the disk cache.
     */
    public final int kind;
    public final Object payload;

    public SwitchingSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                DelegatingCreateUpdateTradePresenter delegatingCreateUpdateTradePresenter = (DelegatingCreateUpdateTradePresenter) this.payload;
                delegatingCreateUpdateTradePresenter.postLoadingChanged(true);
                // An empty search string resets the user search through the presenter's actions
                // consumer.
                ScheduleAction.SetUserSearchString setUserSearchString = new ScheduleAction.SetUserSearchString("");
                delegatingCreateUpdateTradePresenter.actions.accept(setUserSearchString);
                return KotlinUnit.INSTANCE;
            case 1:
                BaseFinalizeTradePresenter finalizeTradePresenter = (FinalizeTradePresenterWrapper) this.payload;
                finalizeTradePresenter.getClass();
                ShiftDialogAction.PickupShift intent = ShiftDialogAction.PickupShift.INSTANCE;
                // PickupShift is a singleton, so the same instance is sent on every call.
                finalizeTradePresenter.actions.accept(intent);
                return KotlinUnit.INSTANCE;
            default:
                coil.b.a builder = (coil.b.a) this.payload;
                DiskCacheHolder holder = DiskCacheHolder.INSTANCE;
                Context context = builder.a;
                coil.disk.b diskCache;
                // Lazily creates the shared disk cache once, under the holder's lock.
                synchronized (holder) {
                    diskCache = DiskCacheHolder.cache;
                    if (diskCache == null) {
                        coil.disk.a.a_2 cacheBuilder = new coil.disk.a.a_2();
                        Bitmap.Config[] configs = BitmapConfigs.supported;
                        File cacheDir = context.getCacheDir();
                        // A missing cache directory fails with IllegalStateException before
                        // anything is created or stored.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        // The directory is created if needed before the cache folder path is
                        // derived from it.
                        cacheDir.mkdirs();
                        File directory = CacheFiles.cacheFolder(cacheDir);
                        String separator = FilePath.separator;
                        cacheBuilder.a = FilePath.Companion.fromFile(directory);
                        diskCache = cacheBuilder.a();
                        // Stored while still holding the lock, so later calls return this instance
                        // instead of building another.
                        DiskCacheHolder.cache = diskCache;
                    }
                }
                // Returned outside the lock; the reference is the one read or stored inside it.
                return diskCache;
        }
    }
}
