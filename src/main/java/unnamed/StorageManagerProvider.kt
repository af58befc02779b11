package unnamed

import android.os.storage.StorageManager

/**
 * Subclassing fixes StorageManager as the generic supertype argument, which reflection reads at
 * runtime.
 */
class StorageManagerProvider :
    TypeToken<StorageManager>()
