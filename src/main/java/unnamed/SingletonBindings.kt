/*
 * Acts as one Transformer whose branch is chosen by kind. Kinds 0 to 2 transform date values, and
 * the higher kinds build or fetch dependencies from a DI scope. For each dependency, the
 * dependency kinds call resolveWith on scope.parent with a TypeTokenDelegate, made from a binding
 * token's type and a class, and a null second argument, then cast the result. Every branch casts
 * input without checking, so callers must pass the type that kind expects, or a ClassCastException
 * follows.
 */
package unnamed

import com.daldario.tempo.domain.di.DomainModuleObserver
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases
import com.daldario.tempo.presentation.features.agentsurvey.TriggerDeclineAgentSurveyDelegate
import com.daldario.tempo.utilities.KlockExtensionsKt
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.TimeSpan

/**
 * kind is fixed at construction. Any value other than 0 through 8, negative ones included, takes
 * the final branch, which reads setLowerEnvironmentSelection from SettingsUseCases.
 */
class SingletonBindings(@JvmField val kind: Int) : Transformer<Any?, Any?> {
    override fun create(input: Any?): Any? {
        when (kind) {
            0 -> {
                val encodedDate = (input as Date).y
                // Returns a new Date built from korlibs.time.b.b applied to TimeSpan.a.a(1) and
                // the input's y value.
                return Date(korlibs.time.b.b(TimeSpan.a.a(1), encodedDate))
            }
            1 -> {
                val state = input as TradeState
                // Formats the value returned by toLocal for the expiration's y, called with true,
                // rather than the stored y itself.
                return DateFormatting.format(
                    KlockExtensionsKt.toLocal(state.expiration.y, true),
                    DateFormatStyle.STANDARD
                )
            }
            2 -> {
                val pair = input as Pair<*, *>
                // The first element may be any Number. toInt truncates, so 5L and 5.9 both give 5.
                val userId = (pair.first as Number).toInt()
                val activityInfo = pair.second as ActivitySchedule.RegularActivityInfo
                // Only the time range of the activity info is used. The result pairs the user id
                // with the new range in place of the activity info.
                val timeRange = activityInfo.timeRange
                // Same start, end shifted by the fixed offset
                return Pair(userId, DateTimeRange(timeRange.y, DateTime.a(timeRange.z, TimeOffsets.END_OFFSET, 0)))
            }
            // Kinds 3 and 5 create a new observer on each call. Only kind 3 uses its input, which
            // it passes on as the scope.
            3 -> return DomainModuleObserver(input as DiAware2)
            4 -> {
                val scope = input as DiAware2
                // Resolves the StringProviderToken, RatingProviderToken and
                // SurveyAnswerSetterToken bindings in that order. The first is only cast to
                // Transformer.
                val stringProvider = scope.parent.resolveWith(
                    TypeTokenDelegate(
                        TypeTokens.typeToken(
                            AgentSurveyBindings.StringProviderToken().type
                        ), Transformer::class.java
                    ), null
                )
                val ratingProvider = scope.parent.resolveWith(
                    TypeTokenDelegate(
                        TypeTokens.typeToken(
                            AgentSurveyBindings.RatingProviderToken().type
                        ), RatingProvider::class.java
                    ), null
                )
                val setMostRecentSurveyAnswer = scope.parent.resolveWith(
                    TypeTokenDelegate(
                        TypeTokens.typeToken(
                            AgentSurveyBindings.SurveyAnswerSetterToken().type
                        ), SurveyAnswerSetter::class.java
                    ), null
                ) as SurveyAnswerSetter
                return TriggerDeclineAgentSurveyDelegate(
                    stringProvider as Transformer<*, *>,
                    ratingProvider as RatingProvider,
                    setMostRecentSurveyAnswer
                )
            }
            // Ignores input entirely.
            5 -> return ServerStatusModuleObserver()
            6 -> {
                // Kinds 6 to 8 expect a SingletonScope, while kinds 3, 4 and the final branch
                // expect a DiAware2.
                val scope = input as SingletonScope
                // Resolves AppScope, PreferencesStore and TimePickerCallback from the parent and
                // builds a new ShiftFlowFactory from them on every call.
                val appScope = scope.parent.resolveWith(
                    TypeTokenDelegate(
                        TypeTokens.typeToken(
                            ShiftFlowBindings.AppScopeToken().type
                        ), AppScope::class.java
                    ), null
                )
                val preferencesStore = scope.parent.resolveWith(
                    TypeTokenDelegate(
                        TypeTokens.typeToken(
                            ShiftFlowBindings.PreferencesStoreToken().type
                        ), PreferencesStore::class.java
                    ), null
                )
                val timePickerCallback = scope.parent.resolveWith(
                    TypeTokenDelegate(
                        TypeTokens.typeToken(
                            ShiftFlowBindings.TimePickerCallbackToken().type
                        ), TimePickerCallback::class.java
                    ), null
                ) as TimePickerCallback
                return ShiftFlowFactory(
                    appScope as AppScope,
                    preferencesStore as PreferencesStore,
                    timePickerCallback
                )
            }
            // Returns the parseRepository property of the resolved PushNotificationHandler, not
            // the handler, and repeats both the lookup and the read on each call.
            7 -> return (
                (input as SingletonScope).parent.resolveWith(
                    TypeTokenDelegate(
                        TypeTokens.typeToken(
                            UseCaseBindings.PushNotificationHandlerToken().type
                        ), PushNotificationHandler::class.java
                    ), null
                ) as PushNotificationHandler
                ).parseRepository
            // Likewise returns only setAgentSurveyUsage from the TimeOffUseCases resolved at call
            // time.
            8 -> return (
                (input as SingletonScope).parent.resolveWith(
                    TypeTokenDelegate(
                        TypeTokens.typeToken(
                            UseCaseBindings.TimeOffUseCasesToken().type
                        ), TimeOffUseCases::class.java
                    ), null
                ) as TimeOffUseCases
                ).setAgentSurveyUsage
            else -> return (
                (input as DiAware2).parent.resolveWith(
                    TypeTokenDelegate(
                        TypeTokens.typeToken(
                            UseCaseBindings.SettingsUseCasesToken().type
                        ), SettingsUseCases::class.java
                    ), null
                ) as SettingsUseCases
                ).setLowerEnvironmentSelection
        }
    }
}
