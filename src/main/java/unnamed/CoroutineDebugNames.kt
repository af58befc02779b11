/*
 * Computes class names once, when the object is first used, falling back to a fixed string if
 * reading a canonical name throws; only CANONICAL_NAME_FLAG, always 0, is public.
 */
package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object CoroutineDebugNames {

    /**
     * The name of [BaseContinuationImpl].
     */
    private val CANONICAL_NAME_BASE_CONTINUATION = runCatching { BaseContinuationImpl::class.java.canonicalName }
        .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

    private val CANONICAL_NAME_STACK_TRACE_RECOVERY = NodeUtils.markFrame(Exception(), StackFrameMarker::class.java.simpleName)

    /**
     * The name of [CoroutineDebugNames].
     */
    private val CANONICAL_NAME_DEBUG_NAMES = runCatching { CoroutineDebugNames::class.java.canonicalName }
        .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }

    @JvmField
    val CANONICAL_NAME_FLAG = 0
}
