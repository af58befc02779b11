package unnamed

import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * The block must be a RestrictedSuspendLambda, or construction throws ClassCastException.
 */
class LambdaSequence(block: BiTransformer) : SequenceSource<Any?> {

  val suspendLambda: RestrictedSuspendLambda

  init {
    this.suspendLambda = block as RestrictedSuspendLambda
  }

  override fun iterator(): Iterator<Any?> {
    return ThreadCompaction.iteratorOf(suspendLambda as BiTransformer)
  }
}
