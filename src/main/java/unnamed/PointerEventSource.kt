package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

public interface PointerEventSource : DensityScope {

  suspend fun dispatchEvent(pointerEventPass: PointerEventPass): ComposeEvent

  fun getCurrentEvent(): ComposeEvent

  fun getLastEventTime(): Long

  fun getViewConfiguration(): TouchConfig

  public fun compareTo(): Long = 0L

  /**
   * after is unused. m runs to completion in both variants.
   */
  public suspend fun <R> awaitWithTimeout(
      after: Long,
      m: suspend PointerEventSource.() -> R
  ): R? {
    return m()
  }

  public suspend fun <R : Any> awaitWithTimeoutFor(after: Long, m: suspend PointerEventSource.() -> R?): R? {
    return m()
  }
}
