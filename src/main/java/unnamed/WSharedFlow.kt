package unnamed

import com.daldario.tempo.util.coroutines.DelegatingFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * A read-only shared flow for the view layer; collect and the replay cache go to upstream.
 */
open class WSharedFlow<T>(private val upstream: SharedFlow<T>) : DelegatingFlow<T>(upstream), SharedFlow<T> {
    override val replayCache: List<T>
        get() = upstream.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(collector)
    }
}
