/*
 * Contract pairing a suspending execute step with a stream of T states.
 */
package unnamed

public interface StateSource<T> {
  suspend fun execute(input: StateInput): Unit

  public fun stateFlow(): StateStream<T>
}
