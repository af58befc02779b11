package unnamed;

public final class SemaphoreConstants {
    public static final MarkerSymbol broken;
    public static final MarkerSymbol cancelled;
    public static final int maxSpinCycles;
    public static final MarkerSymbol permit;
    public static final int segmentSize;
    public static final MarkerSymbol taken;

    static {
        // Both tunables are keyed by system property name. The defaults are 100 spin cycles and
        // segments of 16.
        maxSpinCycles = Compose.getIntProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
        permit = new MarkerSymbol(4, "PERMIT");
        taken = new MarkerSymbol(4, "TAKEN");
        broken = new MarkerSymbol(4, "BROKEN");
        cancelled = new MarkerSymbol(4, "CANCELLED");
        segmentSize = Compose.getIntProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    }
}
