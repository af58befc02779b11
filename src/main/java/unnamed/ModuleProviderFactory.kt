/*
 * Produces one value per call from an input object, with the branch fixed by the variant chosen at
 * construction. Most branches cast the input to CacheScope or DiAware2 and resolve dependencies
 * via parent.instance, using class type tokens and a null tag, then construct a use-case or
 * coordinator object around them. Other branches read a field, map an ActionState or wrap the
 * scope itself. Variant 5 instead takes a DI.Builder, registers two presenter factory bindings on
 * it and returns UnitResult.INSTANCE. Any value outside 0 through 7 reaches the last branch, which
 * returns postNotificationRegistration from the bound NotificationRegistrationUseCases.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import com.daldario.tempo.domain.usecases.implementation.AvailableTimeOffUseCases
import com.daldario.tempo.domain.usecases.implementation.NotificationRegistrationUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases
import korlibs.time.TimeSpan
import kotlin.time.Duration.Companion.minutes
import org.kodein.di.DI

/**
 * The single-argument Long constructor below maps to variant 0, the CacheModule branch.
 */
class ModuleProviderFactory(
    val variant: Int,
) : Transformer {
    // The long argument is not used; this always selects the first variant.
    constructor(ignored: Long) : this(0)

    /**
     * The casts from jvmToken to JavaTypeToken are unchecked, and the anonymous TypeToken
     * subclasses keep each full type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun transform(input: Any): Any =
        when (variant) {
            // Variant 1 reads stateValue from a TradeState and makes no DI lookup.
            1 -> (input as TradeState).stateValue
            // Variant 2 wraps the DiAware2 itself in a new UserSession on every call.
            2 -> UserSession((input as DiAware2))
            // Variant 3 delegates to ActionStateMapper.map and returns whatever it produces.
            3 -> ActionStateMapper.map((input as ActionState))
            // Variant 4 resolves a LaunchSource and then a Launcher from the same parent and
            // passes them to LaunchCoordinator in that order.
            4 -> LaunchCoordinator(
                (input as DiAware2).parent.instance(
                    token = ClassTypeToken(
                        TypeTokens.jvmToken(
                            object : TypeToken<LaunchSource>() {}.token,
                        ) as JavaTypeToken<LaunchSource>,
                        LaunchSource::class.java,
                    ),
                    tag = null,
                ) as LaunchSource,
                (input as DiAware2).parent.instance(
                    token = ClassTypeToken(
                        TypeTokens.jvmToken(
                            object : TypeToken<Launcher>() {}.token,
                        ) as JavaTypeToken<Launcher>,
                        Launcher::class.java,
                    ),
                    tag = null,
                ) as Launcher,
            )
            // Variant 7 passes the bound TimeOffDataSource to TimeOffUseCases; the second argument
            // is the TimeSpan returned by TimeSpan.e(5).
            7 ->
                TimeOffUseCases(
                    (input as CacheScope).parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<TimeOffDataSource>() {}.token,
                            ) as JavaTypeToken<TimeOffDataSource>,
                            TimeOffDataSource::class.java,
                        ),
                        tag = null,
                    ) as TimeOffDataSource,
                    TimeSpan.e(5),
                )
            // Variant 0, also reached through the Long constructor, passes the CacheScope and a
            // ten-minute Duration to CacheModule.invoke.
            0 ->
                CacheModule.invoke(input as CacheScope, 10.minutes)
            // Variant 6 resolves AvailableTimeOffDataSource from a CacheScope and wraps it in a
            // new AvailableTimeOffUseCases.
            6 ->
                AvailableTimeOffUseCases(
                    (input as CacheScope).parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<AvailableTimeOffDataSource>() {}.token,
                            ) as JavaTypeToken<AvailableTimeOffDataSource>,
                            AvailableTimeOffDataSource::class.java,
                        ),
                        tag = null,
                    ) as AvailableTimeOffDataSource,
                )
            // Variant 5 runs against a DI.Builder, not a scope. It is called for its effect on the
            // builder, and callers get only UnitResult.INSTANCE back.
            5 -> {
                val builder = input as DI.Builder
                // Each binding gets its own creator instance, built fresh every time this branch
                // runs.
                val torPresenterCreator = TorPresenterCreator()
                // Registers a FactoryBinding with TorPresenterArgs as the argument type token and
                // TorPresenter as the result type token, passing null for the first two arguments
                // of g.
                builder.g(
                    null,
                    null,
                    FactoryBinding(
                        builder.a(),
                        ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<TorPresenterArgs>() {}.token,
                            ) as JavaTypeToken<TorPresenterArgs>,
                            TorPresenterArgs::class.java,
                        ),
                        ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<TorPresenter>() {}.token,
                            ) as JavaTypeToken<TorPresenter>,
                            TorPresenter::class.java,
                        ),
                        torPresenterCreator,
                    ),
                )
                // The second registration follows the same pattern for TorCreateArgs to
                // TorCreatePresenter and is added after the first on the same builder.
                val torCreatePresenterCreator = TorCreatePresenterCreator()
                builder.g(
                    null,
                    null,
                    FactoryBinding(
                        builder.a(),
                        ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<TorCreateArgs>() {}.token,
                            ) as JavaTypeToken<TorCreateArgs>,
                            TorCreateArgs::class.java,
                        ),
                        ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<TorCreatePresenter>() {}.token,
                            ) as JavaTypeToken<TorCreatePresenter>,
                            TorCreatePresenter::class.java,
                        ),
                        torCreatePresenterCreator,
                    ),
                )
                UnitResult.INSTANCE
            }
            else ->
                ((input as CacheScope).parent.instance(
                    token = ClassTypeToken(
                        TypeTokens.jvmToken(
                            object : TypeToken<NotificationRegistrationUseCases>() {}.token,
                        ) as JavaTypeToken<NotificationRegistrationUseCases>,
                        NotificationRegistrationUseCases::class.java,
                    ),
                    tag = null,
                ) as NotificationRegistrationUseCases).postNotificationRegistration
        }
}
