package unnamed

import androidx.compose.ui.unit.Density

/**
 * A Density that also offers suspending fetch and save, both returning nullable results.
 */
interface SuspendableDataSource : Density {
    suspend fun fetchSuspend(): Any?

    suspend fun saveSuspend(): Any?
}
