package unnamed

public interface SuspendLoader {
    public suspend fun load()

    /**
     * The possible shifts that start on the given days.
     */
    public suspend fun execute(dateRange: ClosedRange<LocalDay>): Result<List<PossibleShift>>
}
