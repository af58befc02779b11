/*
 * Lets a view-model-like object close its resources when it is cleared. addCloseable keeps one
 * closeable under a fixed key and closes the one it replaces. Once clearCloseables has set the
 * closed flag and closed everything stored, later additions are closed at once, and onCleared runs
 * on every call.
 */
package unnamed

abstract class ClosableViewModel {

    val mBagOfTags: CloseableTracker? = CloseableTracker()

    open fun onCleared() {}

    fun addCloseable(closeable: androidx.lifecycle.v) {
        val tracker = mBagOfTags
        if (tracker != null) {
            if (tracker.isClosed) {
                CloseableTracker.closeSafely(closeable)
            } else {
                // The flag is checked again under the lock because clearCloseables may set it
                // between the outer check and here; the new closeable is then returned so it gets
                // closed.
                val previous = synchronized(tracker.lock) {
                    if (tracker.isClosed) {
                        closeable as AutoCloseable?
                    } else {
                        // put returns the closeable already under this key, so a second add closes
                        // the first.
                        tracker.keyedCloseables.put("androidx.lifecycle.savedstate.vm.tag", closeable) as AutoCloseable?
                    }
                }
                CloseableTracker.closeSafely(previous)
            }
        }
    }

    fun clearCloseables() {
        val tracker = mBagOfTags
        if (tracker != null && !tracker.isClosed) {
            tracker.isClosed = true
            synchronized(tracker.lock) {
                for (closeable in tracker.keyedCloseables.values) {
                    CloseableTracker.closeSafely(closeable as AutoCloseable)
                }
                for (closeable in tracker.closeables) {
                    CloseableTracker.closeSafely(closeable as AutoCloseable)
                }
                tracker.closeables.clear()
            }
        }
        onCleared()
    }
}
