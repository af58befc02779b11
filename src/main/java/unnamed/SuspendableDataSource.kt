package unnamed

/**
 * A DensityScope that also offers suspending fetch and save, both returning nullable results.
 */
interface SuspendableDataSource : DensityScope {
    suspend fun fetchSuspend(): Any?

    suspend fun saveSuspend(): Any?
}
