/*
 * Holds the marker symbols for semaphore slot states and two tuning integers read once from system
 * properties.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class SemaphoreConstants {
    public static final Symbol broken;
    public static final Symbol cancelled;
    public static final int maxSpinCycles;
    public static final Symbol permit;
    public static final int segmentSize;
    public static final Symbol taken;

    static {
        // Defaults to 100 when the property is unset, with an accepted range of 1 to
        // Integer.MAX_VALUE; segmentSize uses the same range and defaults to 16.
        maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
        permit = new Symbol("PERMIT");
        taken = new Symbol("TAKEN");
        broken = new Symbol("BROKEN");
        cancelled = new Symbol("CANCELLED");
        segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    }
}
