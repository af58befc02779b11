/*
 * Acts as one (Any?) -> Any? function whose branch is picked by caseIndex, with target supplying
 * the captured object each branch needs. The branches decide whether a trade form can be
 * submitted, apply a string to a semantics scope, act on a destination's pending job, configure a
 * token plugin, wrap the application in a ReviewServiceConnector, or resolve the date-time for a
 * time-off request.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.WFMApplication
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2
import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationHrisBalances
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate

import dev.icerock.moko.network.plugins.TokenPlugin

import korlibs.time.DateTime

import org.kodein.di.instance

class ScheduleUi(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = when (caseIndex) {
        0 -> {
            val state = context as TradeState
            // Submission is allowed only with no validation errors, a complete form and no submit
            // in progress; the first check that fails returns false.
            when {
                (target as DelegatingCreateUpdateTradePresenter).hasValidationErrors(state) -> false
                else -> {
                    val isFormComplete = state.isFormComplete
                    when {
                        !isFormComplete -> false
                        else -> !state.isSubmitting
                    }
                }
            }
        }

        1 -> {
            val receiver = context as SemanticsScope
            val currentTab = DestinationHrisBalances.INITIAL_INDEX
            androidx.compose.ui.semantics.a.k(receiver, target as String)
            Unit
        }

        2 -> {
            val cause = context as Throwable?
            val destination = target as DestinationScheduleV2
            val job = destination.pendingJob
            if (job != null) job.j(null)
            Unit
        }

        3 -> {
            val config = context as TokenPlugin.Config
            config.tokenHeaderName = "Authorization"
            config.tokenProvider = (target as DiAware).instance<TokenPlugin.TokenProvider>()
            Unit
        }

        4 -> {
            context as DiAware
            val application = target as WFMApplication
            val applicationContext = application.applicationContext
            // Falls back to the application itself when its applicationContext is null.
            val reviewContext = applicationContext ?: application
            val reviewService = ReviewServiceConnector(reviewContext)

            com.google.android.play.core.review.b(reviewService)
        }

        else -> {
            val dateTime = context as DateTime
            val timeOffRequestState = target as TimeOffRequestCreate.State

            // When useSelectedDateTime is set, the given time is used as it is; otherwise the
            // millis are computed from dateTime together with the state's defaultTime.
            val time = when {
                timeOffRequestState.useSelectedDateTime -> dateTime
                else -> null
            }
            val unixMillis = when {
                time != null -> time.y
                else -> DateTime.a(DateTime.q(dateTime.y).a(), timeOffRequestState.defaultTime, 0)
            }

            DateTime(unixMillis)
        }
    }
}
