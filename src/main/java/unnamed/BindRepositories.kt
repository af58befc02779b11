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
 * its own caches. Every cache is also listed in Set<ClearableCache<*, *>>, so all can be emptied at
 * once (on sign-out).
 */
fun DI.Builder.bindRepositories() {
    bindSingleton<MutableSet<ClearableCache<*, *>>>(tag = CACHES) { mutableSetOf() }
    bindProvider<Set<ClearableCache<*, *>>> { instance<MutableSet<ClearableCache<*, *>>>(tag = CACHES).toSet() }
    // The cache clearing run for a user's container when that user signs out.
    bind<suspend () -> Unit>() with contexted<LoggedInUserContainer>().provider {
        val caches: Set<ClearableCache<*, *>> = instance()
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
    // Adherence explanations (running late) and possible shifts (schedule).
    bindSingleton<ProfileSource> {
        com.daldario.tempo.data.repositories.AdherenceExplanationRepository(instance(), cache(), instance(), instance())
    }
    bindSingleton<SuspendLoader> {
        com.daldario.tempo.data.repositories.PossibleShiftsRepository(instance(), cache(), instance())
    }
    // Time off: the per-day availability cache is shared, so the requests repository can empty it too.
    bindSingleton<KeyedCache<Pair<com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId, korlibs.time.Date>, AvailableTimeOffSlot>>(tag = "availableTimeOff") { cache() }
    bindSingleton<TimeOffRepository> {
        com.daldario.tempo.data.repositories.TimeOffRequestRepository(
            instance(), instance(), instance(), cache(), cache(), cache(),
            instance<KeyedCache<Pair<com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId, korlibs.time.Date>, AvailableTimeOffSlot>>(tag = "availableTimeOff"),
            cache(), cache(), cache(), cache(),
        )
    }
    // Shift trades: the user's trades, searches and the unit's trading users, each cached apart.
    bindSingleton<ShiftTradeService> {
        com.daldario.tempo.data.repositories.ShiftTradeRepository(instance(), instance(), instance(), cache(), cache(), cache(), cache())
    }
    bindSingleton<AvailableTimeOffRepository> {
        com.daldario.tempo.data.repositories.AvailableTimeOffRepository(
            instance(),
            instance<KeyedCache<Pair<com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId, korlibs.time.Date>, AvailableTimeOffSlot>>(tag = "availableTimeOff"),
        )
    }
    // Push registration and the notification channel; the channel and its subscriptions are cached like the other answers.
    bindSingleton<RemoteDataSource> {
        com.daldario.tempo.data.repositories.NotificationsRepository(instance(), instance(), instance(), cache(), cache())
    }
    // The channel's websocket hands the job results of time-off balances and adherence explanations to their repositories.
    bindSingleton {
        SocketClient(
            instance(tag = "webSocket"), instance(), instance<BackgroundScope>(),
            instance<co.touchlab.kermit.Logger>().withTag("Websocket"),
            mapOf<com.daldario.tempo.domain.entities.TopicTypes, suspend (EventData) -> Result<Unit>>(
                com.daldario.tempo.domain.entities.TopicTypes.TIME_OFF_BALANCE to { instance<TimeOffRepository>().updateTimeOffBalanceComplete(it) },
                com.daldario.tempo.domain.entities.TopicTypes.ADHERENCE_EXPLANATION to { instance<ProfileSource>().updateExplanationState(it) },
            )
        )
    }
    // The push handlers ask for the registration, its removal and the channel upkeep in the signed-in user's context.
    bind<suspend (String) -> Result<PushToken>>() with contexted<LoggedInUserContainer>().provider {
        instance<com.daldario.tempo.domain.usecases.implementation.NotificationRegistrationUseCases>().postNotificationRegistration
    }
    bind<suspend (String) -> Result<Unit>>() with contexted<LoggedInUserContainer>().provider {
        instance<com.daldario.tempo.domain.usecases.implementation.NotificationRegistrationUseCases>().deleteNotificationRegistration
    }
    bind<suspend (Map<String, com.daldario.tempo.domain.entities.TopicTypes>) -> Result<ChannelData?>>() with
        contexted<LoggedInUserContainer>().provider {
            instance<com.daldario.tempo.domain.usecases.implementation.NotificationRegistrationUseCases>().postNotificationChannels
        }
    // The push messages' parser, which the messaging service asks for in the signed-in user's context.
    bindSingleton { PushNotificationParser(com.daldario.purecloud.wfmshared.data.repositories.PushNotificationsRepository()) }
}

// A new cache with the repositories' lifetime, listed among the caches emptied on sign-out.
private fun <K, V> DirectDIAware.cache(): KeyedCache<K, V> =
    createCache<K, V>(CACHE_LIFETIME).also { instance<MutableSet<ClearableCache<*, *>>>(tag = CACHES).add(it) }
