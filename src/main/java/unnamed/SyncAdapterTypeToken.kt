/*
 * Subclass of TypeToken fixed to a nullable AbstractThreadedSyncAdapter type argument.
 */
package unnamed

import android.content.AbstractThreadedSyncAdapter

class SyncAdapterTypeToken : TypeToken<AbstractThreadedSyncAdapter?>()
