package unnamed

import com.daldario.tempo.util.coroutines.WFlow
import kotlinx.coroutines.flow.Flow

/**
 * Wraps a flow for the view layer; values pass through unchanged.
 */
fun <T> Flow<T>.wrap(): WFlow<T> = this as? WFlow<T> ?: WFlow(this)

/**
 * The flow as the screens' wrapped flow type.
 */
fun <T> Flow<T>.asWrappedFlow(): WFlow<T> = wrap()
