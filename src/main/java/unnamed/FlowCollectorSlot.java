/*
 * Collector slot for a shared flow that records the collector's next index, with -1 meaning the
 * slot is free, plus its suspended continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class FlowCollectorSlot extends AbstractSharedFlowSlot<SharedFlowImpl<?>> {
	public long pendingIndex = -1;
	public CancellableContinuation job;

	@Override
	public final boolean allocateLocked(SharedFlowImpl<?> flow) {
		boolean z;
		// A slot that already holds an index is not allocated again, so a second allocate returns
		// false.
		if (pendingIndex >= 0) {
			z = false;
		} else {
			// Lowers the flow's minimum collector index to its replay index when that is smaller.
			pendingIndex = flow.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
			z = true;
		}
		return z;
	}

	@Override
	public final Continuation[] freeLocked(SharedFlowImpl<?> flow) {
		// The index is read before the reset so that the flow still learns which position was
		// released.
		long j = pendingIndex;
		pendingIndex = -1L;
		job = null;
		return flow.updateCollectorIndexLocked$kotlinx_coroutines_core(j);
	}
}
