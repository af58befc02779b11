/*
 * Builds a presenter for previewing one shift from a store that is created for an optional shift
 * id and optional params, with its dependencies resolved through Kodein. Screen title, layout and
 * the edit and cancel flags are all derived by mapping the store's state flow. bindView starts the
 * work: inside the UI scope it launches collection of store labels, then calls store.init().
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.utilities.fromPackedDate
import com.daldario.tempo.utilities.toSystemDateTimeTz
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.provider
import unnamed.AppUtils
import unnamed.Clock
import unnamed.ContentDescriptionKey
import unnamed.DiAware
import unnamed.LoadState
import unnamed.PresenterModel
import unnamed.PresenterScope
import unnamed.PreviewMyShiftFactory
import unnamed.Resettable
import unnamed.StringResource
import unnamed.StringResourceHolder
import unnamed.ValueHolder
import unnamed.asCommonFlow
import unnamed.formatDateTimeWith
import unnamed.labels
import unnamed.layoutShift
import unnamed.mapToResourceId
import unnamed.mapToUiText
import unnamed.states

abstract class BasePreviewShiftPresenter(di: DI, shiftId: Shift.Id?, shiftParams: Shift.Params?) : DiAware by di {
    /**
     * Resolved once at construction by invoking a DI provider, not through a lazy delegate.
     */
    override val model: ValueHolder<PresenterModel> = di.direct.provider<ValueHolder<PresenterModel>>()()
    protected val uiScope: PresenterScope by instance()
    private val clock: Clock by instance()
    private val storeFactory: PreviewMyShiftFactory by instance()

    /**
     * Created during construction, so the factory binding must already be available when the
     * presenter is instantiated.
     */
    protected val store = storeFactory.create(shiftId, shiftParams)

    internal val assets = Assets()

    private val screenTitle =
        store.states.map {
            // The title stays null until the state holds a shift; the shift start is then
            // converted to the system time zone and formatted with the preview header date format.
            it.shift?.let { shift ->
                fromPackedDate(shift.start.toSystemDateTimeTz().y.f()).formatDateTimeWith(
                    StringResourceHolder.previewShiftHeaderDateFormat
                )
            }
        }.asCommonFlow()
    /**
     * Layout is recomputed from each new state using the injected clock.
     */
    private val shiftLayout = store.states.map{ it.layoutShift(clock) }.asCommonFlow()
    private val canEdit =
        store.states.map { it.canEdit }.asCommonFlow()
    private val canCancel =
        store.states.map { it.canCancel }.asCommonFlow()

    fun bindView(view: Resettable) {
        uiScope.launch {
            store.labels.onEach { label ->
                when (label) {
                    is LoadState.LoadFailed -> view.showError(
                        exception = label.error,
                        errorTitle = label.error.mapToResourceId,
                        errorMessage = label.error.mapToUiText,
                        onTapListener = { view.reset() }
                    )

                    is LoadState.RefreshFailed -> view.showError(
                        exception = label.error,
                        errorTitle = label.error.mapToResourceId,
                        errorMessage = label.error.mapToUiText,
                        onTapListener = null,
                    )

                    LoadState.Cancel -> view.reset()
                    LoadState.GoBack -> view.goBack()
                }
            }.launchIn(this)
            this@BasePreviewShiftPresenter.store.init()
        }
    }

    /**
     * Static header styling; the presenter only uses the defaults.
     */
    data class Assets(
        val screenTitle: StringResource = StringResourceHolder.previewShiftTitle,
        val headerBackgroundColor: ContentDescriptionKey = AppUtils.BRAND_NAVY,
        val headerTextColor: ContentDescriptionKey = AppUtils.WHITE,
    )
}
