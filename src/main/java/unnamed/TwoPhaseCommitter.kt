package unnamed

import com.daldario.tempo.domain.entities.ActivityCode

interface TwoPhaseCommitter {

    /**
     * Both steps suspend, so each must be called from a coroutine. prepare drops the cached codes;
     * commit returns them, loading them when the cache holds none.
     */
    suspend fun prepare()

    suspend fun commit(): Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>
}
