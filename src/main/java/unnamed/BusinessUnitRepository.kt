package unnamed

/** The agent's business unit; prepare drops the cached one, commit returns it (loading it if needed). */
interface BusinessUnitRepository {
    suspend fun prepare()

    suspend fun commit(): Result<BusinessUnit>
}
