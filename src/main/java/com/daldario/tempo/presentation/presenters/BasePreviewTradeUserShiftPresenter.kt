package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.stores.shiftrading.PreviewTrade
import korlibs.time.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.ActivityCodeState
import unnamed.ColorResourceHelper
import unnamed.ColorResources
import unnamed.ErrorMapper
import unnamed.LoggedInUserContainer
import unnamed.PreviewTradeState
import unnamed.ScheduleId
import unnamed.ScreenState2
import unnamed.Store
import unnamed.StringResource
import unnamed.StringResources
import unnamed.ViewState
import unnamed.asCommonFlow
import unnamed.labelFlow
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
     * Instances below are resolved in the logged-in user's DI context, so they belong to the
     * current user.
     */
    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()

    data class Assets(
        val screenTitle: StringResource = StringResources.previewShiftTitle,
        val headerBackgroundColor: ColorResourceHelper = ColorResources.NAVY,
        val headerTextColor: ColorResourceHelper = ColorResources.WHITE,
    )

    private val uiScope: PresenterScope by instance()
    private val storeFactory: PreviewTrade.Factory by instance()
    /**
     * One store is created per presenter from the constructor arguments, with day wrapped as a
     * Date.
     */
    private val store: Store<ActivityCodeState, PreviewTradeState, ScreenState2> =
        storeFactory.create(activityCodeId, Date(day), userShiftToTrade)

    private val assets = Assets()

    init {
        // The mapped state flows are built here but not kept.
        store.stateFlow().map { it.preview }.asCommonFlow()
        store.stateFlow().map { it.bottomSheetRestManagerState }.asCommonFlow()
        store.stateFlow().map { it.toDisplayModel() }.asCommonFlow()
        store.stateFlow().map { it.toListItems() }.asCommonFlow()
    }

    fun attachView(view: ViewState) {
        // setupFlows takes the launched coroutine's scope as its receiver, which launchIn needs.
        uiScope.launch {
            setupFlows(view)
        }
    }

    fun CoroutineScope.setupFlows(view: ViewState) {
        // launchIn(this) ties label collection to the scope that setupFlows runs in, so it stops
        // when that scope is cancelled.
        store.labelFlow().onEach { label ->
            when (label) {
                is ScreenState2.LoadFailed -> view.showError(
                    error = label.error,
                    text = ErrorMapper.toUiText(label.error),
                    icon = ErrorMapper.toResourceId(label.error)
                ) {
                    // A failed load offers a retry that refreshes the view. A failed refresh shows
                    // the error with no retry.
                    view.refresh()
                }
                is ScreenState2.RefreshFailed -> view.showError(
                    error = label.error,
                    text = ErrorMapper.toUiText(label.error),
                    icon = ErrorMapper.toResourceId(label.error),
                    retryAction = null
                )
                // ExitScreen calls exit and Cancelled calls close. These are separate view
                // callbacks.
                ScreenState2.ExitScreen -> view.exit()
                ScreenState2.Cancelled -> view.close()
            }
        }.launchIn(this)
        store.dispose()
    }
}
