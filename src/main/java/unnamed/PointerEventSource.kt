/*
 * Describes a pointer event source with density that gives the current event, the last event time
 * and the view configuration. By default the timeout helpers ignore after and simply run the
 * block, so they never time out, and compareTo returns 0.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

public interface PointerEventSource : Density {

  suspend fun dispatchEvent(pointerEventPass: PointerEventPass): PointerEvent

  fun getCurrentEvent(): PointerEvent

  fun getLastEventTime(): Long

  fun getViewConfiguration(): ViewConfiguration

  public fun compareTo(): Long = 0L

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
