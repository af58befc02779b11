/*
 * Presenter for a screen that previews a shift offered in a trade. It builds a store from the
 * schedule id, the day and the trade id, and exposes three flows mapped from that store's state.
 * The refresh, goBack and cancel calls are forwarded to the store as navigation actions. Store
 * labels are routed to calls on the view. attachView launches label collection before it calls
 * store.init.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.stores.shiftrading.PreviewTrade
import korlibs.time.Date
import com.daldario.purecloud.wfmandroid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.ActivityCodeState
import unnamed.Colors
import unnamed.ContentDescriptionKey
import unnamed.ErrorMapper
import unnamed.LoggedInUserContainer
import unnamed.NavigationAction
import unnamed.PresenterScope
import unnamed.PreviewTradeUserShiftView
import unnamed.ScheduleId
import unnamed.ScreenState2
import unnamed.Store
import unnamed.StringResource
import unnamed.StringResourceHolder
import unnamed.asCommonFlow
import unnamed.labels
import unnamed.stateFlow
import unnamed.toDisplayModel
import unnamed.toListItems

abstract class BasePreviewTradeUserShiftPresenter(
    di: DI,
    activityCodeId: ScheduleId,
    day: Int,
    userShiftToTrade: ShiftTrade.TradeId,
) : DIAware by di {

    /**
     * Resolved directly from the injector when the presenter is built, and typed as the logged-in
     * user container, so the lazy instance lookups below resolve in that context.
     */
    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()

    data class Assets(
        val screenTitle: StringResource = StringResourceHolder.previewShiftTitle,
        val headerBackgroundColor: ContentDescriptionKey = R.color.daldario_navy,
        val headerTextColor: ContentDescriptionKey = Colors.WHITE,
    )

    private val uiScope: PresenterScope by instance()
    private val storeFactory: PreviewTrade.Factory by instance()
    /**
     * Built once per presenter from the constructor arguments, with the day wrapped in a Date, so
     * one presenter always serves one trade preview.
     */
    private val store: Store<NavigationAction, ActivityCodeState, ScreenState2> =
        storeFactory.create(activityCodeId, Date(day), userShiftToTrade)

    private val assets = Assets()

    /** The other user's shift as the screen shows it: the activities of the preview, and the loading flags. */
    val preview = store.stateFlow().map { it.preview }.asCommonFlow()
    /**
     * Each of these flows subscribes to the store's state separately, so each mapping runs on
     * every state emission.
     */
    val previewTradeUserShiftModel = store.stateFlow().map { it.toDisplayModel() }.asCommonFlow()
    val listItems = store.stateFlow().map { it.toListItems() }.asCommonFlow()

    /**
     * These calls only send actions to the store, and any outcome arrives through the state flows
     * or the labels.
     */
    fun refresh() = store.accept(NavigationAction.Refresh.INSTANCE)

    fun goBack() = store.accept(NavigationAction.GoBack.INSTANCE)

    fun cancel() = store.accept(NavigationAction.Cancel.INSTANCE)

    /** Binds the view until the caller's coroutine is cancelled. */
    suspend fun attachView(view: PreviewTradeUserShiftView) {
        // setupFlows takes the coroutine's scope as its receiver, which launchIn needs.
        coroutineScope {
            setupFlows(view)
        }
    }

    fun CoroutineScope.setupFlows(view: PreviewTradeUserShiftView) {
        // A failed load offers a retry, while a failed refresh shows the error with no retry
        // action.
        store.labels.onEach { label ->
            when (label) {
                is ScreenState2.LoadFailed -> view.showError(
                    error = label.error,
                    text = ErrorMapper.toUiText(label.error),
                    icon = ErrorMapper.toResourceId(label.error)
                ) {
                    // The retry goes to the view's refresh rather than calling this presenter
                    // directly.
                    view.refresh()
                }
                is ScreenState2.RefreshFailed -> view.showError(
                    error = label.error,
                    text = ErrorMapper.toUiText(label.error),
                    icon = ErrorMapper.toResourceId(label.error),
                    retryAction = null
                )
                is ScreenState2.ExitScreen -> view.exit()
                is ScreenState2.Cancelled -> view.close()
            }
        }.launchIn(this)
        // The store is started only after label collection has been launched in the caller's
        // scope.
        store.init()
    }
}
