package unnamed

interface TwoPhaseCommitter {

    /**
     * Both steps suspend, so each must be called from a coroutine.
     */
    suspend fun prepare()

    suspend fun commit()
}
