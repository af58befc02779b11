/*
 * Defines a Kodein module with a monotonic TimeSource singleton and a factory that builds a
 * ConcurrentCache around a LifetimeCache for a given Duration. createCache looks the TimeSource up
 * from the container.
 */
package unnamed

import com.daldario.tempo.utilities.cache.ConcurrentCache
import com.daldario.tempo.utilities.cache.LifetimeCache
import kotlin.time.Duration
import kotlin.time.TimeSource
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.bindSingleton
import org.kodein.di.factory
import org.kodein.di.instance

val cacheModule by DI.Module {
    bindSingleton<TimeSource> { TimeSource.Monotonic }
    // Being a factory, each call makes a new cache, and its Duration argument becomes the cache's
    // ttl.
    bind<ConcurrentCache<Any, *>>() with factory { lifetime: Duration ->
        createCache<Any, Any>(lifetime)
    }
}

internal fun <K, V> DirectDIAware.createCache(lifetime: Duration): ConcurrentCache<K, V> =
    ConcurrentCache(
        delegate = LifetimeCache(
            timeSource = instance(),
            ttl = lifetime
        )
    )
