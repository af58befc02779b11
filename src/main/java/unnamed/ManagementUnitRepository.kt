package unnamed

import com.daldario.tempo.domain.entities.ManagementUnit

/** The agent's management unit; invalidateCache drops the cached one. */
interface ManagementUnitRepository {
    suspend fun invalidateCache()

    suspend fun getManagementUnit(): Result<ManagementUnit>
}
