/*
 * Runs one of three behaviours in transform, chosen by variant, and casts source, holder and input
 * to the types that branch expects. Variants 0 and 1 store edited text in a value holder and send
 * it as an action to a presenter's store. Any other variant turns a push notification into a
 * navigation target and hands it to a navigator resolved from the router's DI context. The casts
 * are not checked against variant, so each variant must be paired with matching objects or a
 * ClassCastException follows.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import com.daldario.tempo.domain.entities.PushNotification
import com.daldario.tempo.presentation.presenters.BaseCreateUpdateTradePresenter
import com.daldario.tempo.presentation.presenters.BaseRunningLatePresenter
import com.daldario.tempo.utilities.normalizePackedDate
import com.daldario.tempo.utilities.toPackedDateInt

/**
 * Callback whose behaviour is picked by [variant]:
 * 0 updates the trade search text, 1 updates the running-late notes,
 * any other value routes a push notification.
 */
class NotesPreFetchTransformer(
    val source: Any,
    val variant: Int,
    val holder: Any,
) : Transformer<Any?, Any?> {
    override fun transform(input: Any?): Any? {
        return when (variant) {
            0 -> {
                val value = input as TextFieldValue
                val state = holder as ValueHolder<TextFieldValue>
                state.value = value
                val searchString = value.annotatedString.text
                val presenter: BaseCreateUpdateTradePresenter = source as CreateUpdateTradePresenter
                presenter.store.accept(TradeAction.Search(searchString))
                KotlinUnit
            }
            1 -> {
                val newText = input as TextFieldValue
                val value = newText.annotatedString.text
                val presenter: BaseRunningLatePresenter = source as PresenterRef
                // Over-long text is dropped entirely: the holder keeps its previous value and no
                // action is sent, so with a limit of 200 a 201-character edit leaves the field
                // unchanged.
                if (value.length <= presenter.assets.maxNotesLength) {
                    val state = holder as ValueHolder<TextFieldValue>
                    state.value = newText
                    presenter.store.accept(RunningLateAction.SetNotesAction(value))
                }
                KotlinUnit
            }
            else -> {
                val container = input as ContainerScope
                val router = holder as NotificationRouter
                val userId = router.userId
                val notification = source as PushNotification
                val target: NavigationTarget? = when (notification) {
                    is PushNotification.ScheduleUpdate -> {
                        val day = kotlin.collections.d.B0(
                            kotlin.collections.d.H0(
                                kotlin.collections.d.H0(notification.addedDays(), notification.changedDays()),
                                notification.removedDays()
                            )
                        ) as CalendarDate?
                        val timeProvider = router.timeProvider
                        // If no day is found, the current time is used; the moment is then made
                        // local, normalized and packed into an Int for the schedule target.
                        val moment =
                            if (day != null) CalendarDates.toTimestamp(day, timeProvider.timeZone()) else timeProvider.now()
                        NavigationTarget.Schedule(toPackedDateInt(normalizePackedDate(moment.local())))
                    }
                    is PushNotification.Message -> NavigationTarget.Messages
                    is PushNotification.Request ->
                        if (notification.detail != null ||
                            !notification.handled && notification.recipientId == userId && notification.reference == null
                        ) {
                            // Because && binds tighter than ||, any request with a detail
                            // qualifies; otherwise it must be unhandled, addressed to the current
                            // user and have no reference.
                            NavigationTarget.Requests
                        } else {
                            null
                        }
                    else -> null
                }
                // The router is marked handled even when no target was found.
                router.markHandled()
                val containerToken = TypeTokens.typeToken<ContainerScope>()
                // The container is bound as context next to the router before the navigator
                // Transformer is resolved.
                val scoped = org.kodein.di.b.c(
                    router,
                    BindingContext.Value(TypeTokenDelegate(containerToken, ContainerScope::class.java), container)
                )
                val navigatorToken = TypeTokens.typeToken<Transformer<NavigationTarget, Result<*>>>()
                val navigator = org.kodein.di.b.b(scoped, TypeTokenDelegate(navigatorToken, Transformer::class.java))
                    .delegateFor(NotificationRouter.delegatedProperties[0], null)
                // The navigator is resolved even for a null target but only invoked with one; the
                // branch returns its Result or null.
                if (target != null) {
                    (navigator.value as Transformer<NavigationTarget, Any?>).transform(target) as Result<*>?
                } else {
                    null
                }
            }
        }
    }
}
