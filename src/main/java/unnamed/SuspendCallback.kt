package unnamed

/**
 * Has a single method so a lambda can implement it.
 */
fun interface SuspendCallback {
    suspend fun resume()
}
