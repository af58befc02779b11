package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class ResumeAtomicOp extends LockFreeLinkedListNode.a {
	public final kotlinx.coroutines.s continuation;
	public final StateMarker expected;
	
	public ResumeAtomicOp(CancelHandlerBase queue, kotlinx.coroutines.s continuation, StateMarker expected) {
		super(queue);
		this.continuation=continuation;
		this.expected=expected;
	}
	
	@Override
	public final ValueHolder7 c(Object affected) {
		// Identity comparison: null only while continuation.D0() returns the expected marker
		// object; anything else yields FAILURE.
		return continuation.D0() == expected ? null : LockFreeSymbols.FAILURE;
	}
}
