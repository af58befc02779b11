package unnamed

/**
 * A Sequence whose iterator runs the block as a sequence builder, anew for each iterator.
 */
class LambdaSequence(block: suspend SequenceScope<Any?>.() -> Unit) : Sequence<Any?> {

  val suspendLambda: suspend SequenceScope<Any?>.() -> Unit

  init {
    this.suspendLambda = block
  }

  override fun iterator(): Iterator<Any?> {
    return kotlin.sequences.iterator(suspendLambda)
  }
}
