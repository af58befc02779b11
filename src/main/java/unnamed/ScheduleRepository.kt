package unnamed

import korlibs.time.YearMonth

/**
 * The signed-in agent's schedule by month. fetchRange drops the cached months of the range;
 * fetchChunk returns them, loading from the API when any month is missing.
 */
interface ScheduleRepository {
    suspend fun fetchRange(start: YearMonth, end: YearMonth)

    suspend fun fetchChunk(start: YearMonth, end: YearMonth): Result<ScheduleBundle>
}
