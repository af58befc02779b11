package unnamed

import com.daldario.tempo.domain.entities.AvailableTimeOffEntityRequest
import korlibs.time.Date

/**
 * Time off still available per day for one activity code: prepare() empties the cache, commit()
 * answers a request from the cache and the API.
 */
interface AvailableTimeOffRepository {
    suspend fun prepare()

    suspend fun commit(request: AvailableTimeOffEntityRequest): Result<Map<Date, AvailableTimeOff>>
}
