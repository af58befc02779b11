package unnamed;

public final class FlowCollectorSlot extends RuleSource<kotlinx.coroutines.flow.e<?>> {
	public long pendingIndex = -1;
	public kotlinx.coroutines.d job;

	/**
	 * One taker at a time: pendingIndex >= 0 means the slot is already held.
	 */
	@Override
	public final boolean accepts(ValueSource source) {
		boolean z;
		kotlinx.coroutines.flow.e flow = (kotlinx.coroutines.flow.e) source;
		if (pendingIndex >= 0) {
			z = false;
		} else {
			long j = flow.G;
			// Lowers H to G when G is smaller.
			if (j < flow.H) {
				flow.H = j;
			}
			pendingIndex = j;
			z = true;
		}
		return z;
	}

	@Override
	public final Continuation[] getRules(ValueSource source) {
		kotlinx.coroutines.flow.e flow = (kotlinx.coroutines.flow.e) source;
		// Resets the slot before handing back index j.
		long j = pendingIndex;
		pendingIndex = -1L;
		job = null;
		return flow.w(j);
	}
}
