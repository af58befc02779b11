/*
 * Conditional add for a lock-free linked list: the node is inserted only while the given
 * JobSupport still holds the expected state object.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class ResumeAtomicOp extends LockFreeLinkedListNode.CondAddOp {
	public final kotlinx.coroutines.JobSupport continuation;
	public final Object expected;
	
	public ResumeAtomicOp(kotlinx.coroutines.JobNode queue, kotlinx.coroutines.JobSupport continuation, Object expected) {
		// super receives the node that is added if prepare succeeds.
		super(queue);
		this.continuation=continuation;
		this.expected=expected;
	}
	
	@Override
	public final Object prepare(LockFreeLinkedListNode affected) {
		// Identity comparison: null only while continuation.getState$kotlinx_coroutines_core() returns the expected marker
		// object; anything else yields CONDITION_FALSE.
		return continuation.getState$kotlinx_coroutines_core() == expected ? null : kotlinx.coroutines.internal.LockFreeLinkedListKt.getCONDITION_FALSE();
	}
}
