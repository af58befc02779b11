package unnamed

import org.kodein.di.DI
import org.kodein.type.generic

class DurationFactoryBoundProvider(
    @JvmField val container: DI.Builder,
    @JvmField val duration: Long,
) : () -> Any? {
    /**
     * Every call builds a fresh SingletonBinding for KeyedCache from the builder's current
     * scope and context settings, with duration captured in the handler.
     */
    override fun invoke(): Any? {
        val durationValue = duration

        val creator = DurationFactoryHandler(durationValue)
        return SingletonBinding(
            container.scope,
            container.contextType,
            container.explicitContext,
            generic<KeyedCache>(),
            null,
            creator
        )
    }
}
