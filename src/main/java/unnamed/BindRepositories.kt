package unnamed

import com.daldario.tempo.data.repositories.ActivityCodeRepository
import com.daldario.tempo.data.repositories.MultipleMonthUserScheduleRepository
import com.daldario.tempo.data.repositories.SettingsRepository
import com.daldario.tempo.data.repositories.UsersRepository
import com.daldario.tempo.data.utils.KtorDownloader
import kotlin.time.Duration.Companion.minutes
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.contexted
import org.kodein.di.provider
import org.kodein.di.instance

/** How long a cached API answer is used before it is fetched again. */
private val CACHE_LIFETIME = 10.minutes

private const val CACHES = "caches"

/** The repositories; RepositoryModules.kt holds only the type tokens of the decompiled bindings. */
val repositoryModule by DI.Module { bindRepositories() }

/**
 * The repositories over the HTTP API, each bound under the interface the use cases ask for, with
 * its own caches. Every cache is also listed in Set<StatsCache<*, *>>, so all can be emptied at
 * once (on sign-out).
 */
fun DI.Builder.bindRepositories() {
    bindSingleton<MutableSet<StatsCache<*, *>>>(tag = CACHES) { mutableSetOf() }
    bindProvider<Set<StatsCache<*, *>>> { instance<MutableSet<StatsCache<*, *>>>(tag = CACHES).toSet() }
    // The cache clearing run for a user's container when that user signs out.
    bind<suspend () -> Unit>() with contexted<LoggedInUserContainer>().provider {
        val caches: Set<StatsCache<*, *>> = instance()
        suspend { caches.forEach { it.clearAll() } }
    }

    bindSingleton<StringContinuationService> { KtorDownloader(instance(tag = "download")) }

    bindSingleton { ActivityCodeRepository(instance(), cache(), instance(), instance()) }
    bindProvider<TwoPhaseCommitter> { instance<ActivityCodeRepository>() }

    bindSingleton<BusinessUnitRepository> {
        com.daldario.tempo.data.repositories.BusinessUnitRepository(instance(), cache())
    }
    bindSingleton<FeatureToggleRepository> {
        com.daldario.tempo.data.repositories.FeatureToggleRepository(instance(), cache(), instance())
    }
    bindSingleton<ManagementUnitRepository> {
        com.daldario.tempo.data.repositories.ManagementUnitRepository(instance(), cache())
    }
    bindSingleton<SuspendingService> { UsersRepository(instance(), cache(), cache()) }
    bindSingleton<ScheduleRepository> {
        MultipleMonthUserScheduleRepository(instance(), instance(), instance(), cache(), cache())
    }

    bindSingleton { SettingsStore(instance()) }
    bindSingleton<DataProvider> { SettingsRepository(instance(), instance()) }
}

// A new cache with the repositories' lifetime, listed among the caches emptied on sign-out.
private fun <K, V> DirectDIAware.cache(): FlowCollector3<K, V> =
    createCache<K, V>(CACHE_LIFETIME).also { instance<MutableSet<StatsCache<*, *>>>(tag = CACHES).add(it) }
