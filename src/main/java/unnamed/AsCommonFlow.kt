package unnamed

import com.daldario.tempo.util.coroutines.CommonFlow
import kotlinx.coroutines.flow.Flow

/** The flow as the view layer takes it; values pass through unchanged. */
fun <T> Flow<T>.asCommonFlow(): CommonFlow<T> = wrap()
