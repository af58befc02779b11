package unnamed

interface StringContinuationService {
    /**
     * Fetches the text found at the given address.
     */
    suspend fun download(url: String): String
}
