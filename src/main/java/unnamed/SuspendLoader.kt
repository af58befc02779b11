package unnamed

public interface SuspendLoader {
    public suspend fun load()

    /**
     * Returns Any?, so the result type depends on the implementation.
     */
    public suspend fun execute(dateRange: DateRange): Any?
}
