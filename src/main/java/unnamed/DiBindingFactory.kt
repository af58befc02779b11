/*
 * Maps an input object to one value, with the branch chosen by the integer variant given at
 * construction. Each branch casts its input to the type it expects and does one of two things: it
 * reads a property directly, or it resolves bindings through parent.instance with a class type
 * token and a null tag. Resolved values are cast to the requested type, so a wrong input type or a
 * binding of another type fails with ClassCastException. Variants 0 through 9 each have a branch.
 * Any other value, such as 10 or -1, falls to the last branch, which returns the session of the
 * bound AuthSession.
 */
package unnamed

import com.daldario.tempo.data.repositories.TimeOffRequestRepository
import com.daldario.tempo.domain.entities.LoggingLevel
import com.daldario.tempo.domain.usecases.implementation.PossibleShiftsUseCases
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import io.ktor.client.plugins.logging.LogLevel
import korlibs.time.Date
import korlibs.time.wrapped.WDate
import kotlinx.datetime.Clock

/**
 * Stateless apart from variant, so repeated transform calls on one instance take the same branch
 * each time and differ only by input.
 */
class DiBindingFactory(
    val variant: Int,
) : Transformer {
    /**
     * The casts from jvmToken to JavaTypeToken are unchecked. Each anonymous TypeToken subclass
     * keeps its type argument in its generic superclass, so the token carries the full type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun transform(input: Any): Any =
        when (variant) {
            // Variant 8 resolves ShiftTradeUseCases from a CacheScope rather than a DiAware2 and
            // returns only its useCases member, not the whole object.
            8 ->
                ((input as CacheScope).parent.instance(
                    token = ClassTypeToken(
                        TypeTokens.jvmToken(
                            object : TypeToken<ShiftTradeUseCases>() {}.token,
                        ) as JavaTypeToken<ShiftTradeUseCases>,
                        ShiftTradeUseCases::class.java,
                    ),
                    tag = null,
                ) as ShiftTradeUseCases).useCases
            // Variant 7 wraps a korlibs Date in WDate with no lookup, so it depends on nothing but
            // the input.
            7 ->
                WDate(input as Date)
            // Variant 4 unwraps the value held by a ShiftScope.
            4 ->
                (input as ShiftScope).value
            // Variant 6 builds a fresh DurationSelectionData on every call from the state's
            // customDuration.
            6 -> DurationSelectionData((input as RunningLateState).customDuration)
            // Variants 1 and 2 both take a TradeState but read different local fields; this one
            // returns the acceptance start time.
            1 -> (input as TradeState).tradeAcceptanceStartTimeLocal
            // Variant 2 returns the willing-to-accept dates from the same TradeState type.
            2 -> (input as TradeState).willingToAcceptDatesLocal
            // Variant 9 resolves a SuspendLoader and constructs a new PossibleShiftsUseCases
            // around it on every call.
            9 ->
                PossibleShiftsUseCases(
                    (input as DiAware2).parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<SuspendLoader>() {}.token,
                            ) as JavaTypeToken<SuspendLoader>,
                            SuspendLoader::class.java,
                        ),
                        tag = null,
                    ) as SuspendLoader,
                )
            // Variant 5 builds a TimeOffRequestRepository whose constructor arguments are all
            // resolved from one parent. They are a Producer, a TimeOffRequestSource and a
            // TimeOffRequestStore, followed by a run of lookups under the same RequestCache token.
            5 -> {
                // Cast once and reused, so every lookup below goes through the same parent.
                val scope = input as DiAware2
                // Arguments are positional, so their order must match the repository constructor.
                // The RequestCache lookups are separate calls with an identical token and a null
                // tag, so whether they yield one shared object depends on how RequestCache is
                // bound.
                TimeOffRequestRepository(
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<Producer>() {}.token,
                            ) as JavaTypeToken<Producer>,
                            Producer::class.java,
                        ),
                        tag = null,
                    ) as Producer,
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<TimeOffRequestSource>() {}.token,
                            ) as JavaTypeToken<TimeOffRequestSource>,
                            TimeOffRequestSource::class.java,
                        ),
                        tag = null,
                    ) as TimeOffRequestSource,
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<TimeOffRequestStore>() {}.token,
                            ) as JavaTypeToken<TimeOffRequestStore>,
                            TimeOffRequestStore::class.java,
                        ),
                        tag = null,
                    ) as TimeOffRequestStore,
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<RequestCache>() {}.token,
                            ) as JavaTypeToken<RequestCache>,
                            RequestCache::class.java,
                        ),
                        tag = null,
                    ) as RequestCache,
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<RequestCache>() {}.token,
                            ) as JavaTypeToken<RequestCache>,
                            RequestCache::class.java,
                        ),
                        tag = null,
                    ) as RequestCache,
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<RequestCache>() {}.token,
                            ) as JavaTypeToken<RequestCache>,
                            RequestCache::class.java,
                        ),
                        tag = null,
                    ) as RequestCache,
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<RequestCache>() {}.token,
                            ) as JavaTypeToken<RequestCache>,
                            RequestCache::class.java,
                        ),
                        tag = null,
                    ) as RequestCache,
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<RequestCache>() {}.token,
                            ) as JavaTypeToken<RequestCache>,
                            RequestCache::class.java,
                        ),
                        tag = null,
                    ) as RequestCache,
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<RequestCache>() {}.token,
                            ) as JavaTypeToken<RequestCache>,
                            RequestCache::class.java,
                        ),
                        tag = null,
                    ) as RequestCache,
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<RequestCache>() {}.token,
                            ) as JavaTypeToken<RequestCache>,
                            RequestCache::class.java,
                        ),
                        tag = null,
                    ) as RequestCache,
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<RequestCache>() {}.token,
                            ) as JavaTypeToken<RequestCache>,
                            RequestCache::class.java,
                        ),
                        tag = null,
                    ) as RequestCache,
                    scope.parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<RequestCache>() {}.token,
                            ) as JavaTypeToken<RequestCache>,
                            RequestCache::class.java,
                        ),
                        tag = null,
                    ) as RequestCache,
                )
            }
            // Variant 3 turns the bound LoggingLevel into a Ktor log level: enabled gives
            // LogLevel.ALL and disabled gives LogLevel.NONE, with no level in between.
            3 ->
                if (((input as DiAware2).parent.instance(
                        token = ClassTypeToken(
                            TypeTokens.jvmToken(
                                object : TypeToken<LoggingLevel>() {}.token,
                            ) as JavaTypeToken<LoggingLevel>,
                            LoggingLevel::class.java,
                        ),
                        tag = null,
                    ) as LoggingLevel).enabled) LogLevel.ALL else LogLevel.NONE
            // Variant 0 looks up the binding under the DefaultClock token and returns the result
            // typed as Clock.
            0 ->
                (input as DiAware2).parent.instance(
                    token = ClassTypeToken(
                        TypeTokens.jvmToken(
                            object : TypeToken<DefaultClock>() {}.token,
                        ) as JavaTypeToken<DefaultClock>,
                        DefaultClock::class.java,
                    ),
                    tag = null,
                ) as Clock
            else ->
                ((input as DiAware2).parent.instance(
                    token = ClassTypeToken(
                        TypeTokens.jvmToken(
                            object : TypeToken<AuthSession>() {}.token,
                        ) as JavaTypeToken<AuthSession>,
                        AuthSession::class.java,
                    ),
                    tag = null,
                ) as AuthSession).session
        }
}
