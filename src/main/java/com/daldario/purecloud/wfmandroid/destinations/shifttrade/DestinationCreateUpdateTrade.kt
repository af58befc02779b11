package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.util.ArrayList

import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime

import unnamed.CloseClickAction
import unnamed.CloseIcon
import unnamed.CollectionSizes
import unnamed.ComposableLambdas
import unnamed.CreateUpdateTradeView
import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.FourArgFunction
import unnamed.FragmentResults
import unnamed.LayoutMeasurePolicy
import unnamed.LayoutMeasurer
import unnamed.MatchingTrades
import unnamed.MessageText
import unnamed.MutableValueState
import unnamed.NavAction
import unnamed.NavigationExtras
import unnamed.NavigationOptions
import unnamed.NeverEqual
import unnamed.NoArgFunction
import unnamed.OneArgFunction
import unnamed.RestartScrollableContent
import unnamed.RestartTopBar
import unnamed.RestartWeekdaySelect
import unnamed.ActionNavigateFromCreateTradeToMatchingShifts
import unnamed.ScheduleId
import unnamed.ScreenContainer
import unnamed.ScreenDensity
import unnamed.SemanticsModifiers
import unnamed.NavigateToPreviewShiftAction
import unnamed.StringResourceHolder
import unnamed.StringResources
import unnamed.StructuralEquality
import unnamed.TextValue
import unnamed.ThreeArgFunction
import unnamed.TimeSetListenerAdapter
import unnamed.ToolbarTitle
import unnamed.TwoArgFunction
import unnamed.UnitValue

/**
 * Screen for creating a shift trade or updating an existing one.
 */
class DestinationCreateUpdateTrade : Destination("create_trade"), CreateUpdateTradeView {
    /**
     * Null until onCreate runs. The render methods below take the presenter as an argument instead
     * of reading this field.
     */
    @JvmField
    var presenter: DelegatingCreateUpdateTradePresenter? = null

    /**
     * Draws the toolbar: a title that depends on whether a trade is being updated, plus a close
     * icon. The low bits of `changed` carry per-argument flags, masked by 6 for presenter and 0x30
     * for this destination.
     */
    fun renderTopBar(presenter: DelegatingCreateUpdateTradePresenter, composer: androidx.compose.runtime.b, changed: Int) {
        val composerImpl = composer.q(-1718036167)
        var dirty: Int
        // When the caller left the presenter bits (mask 6) at zero, they are filled here: 4 when
        // the presenter check reports a difference, otherwise 2.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.k(presenter)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Same for this destination in the 0x30 bits: 32 on a difference, otherwise 16. The result
        // is ORed onto dirty, so the presenter bits are kept.
        val dirtyFlags = dirty or (if ((changed and 0x30) == 0) {
            (if (composerImpl.k(this)) 32 else 16) or dirty
        } else {
            dirty
        })
        // Skips recomposition when neither argument has changed.
        if ((dirtyFlags and 19) == 18 && composerImpl.t()) {
            composerImpl.x()
        } else {
            androidx.compose.material.c.c(
                ComposableLambdas.remember(
                    -1881251587,
                    object : TwoArgFunction {
                        override fun invoke(composerArg: Any?, changedArg: Any?): Any {
                            val titleComposer = composerArg as androidx.compose.runtime.b
                            if (((changedArg as Number).toInt() and 3) == 2 && titleComposer.t()) {
                                titleComposer.x()
                            } else {
                                val existingTrade = this@DestinationCreateUpdateTrade.getExistingTrade()
                                // updateTitle is shown only when the navigation arguments carry a
                                // tradeId. Otherwise createTitle is shown.
                                val title = if (existingTrade != null) presenter.updateTitle else presenter.createTitle
                                ToolbarTitle.render(StringResources.resolve(title, titleComposer), 10, titleComposer, 48)
                            }
                            return UnitValue.INSTANCE
                        }
                    },
                    composerImpl
                ),
                null,
                null,
                ComposableLambdas.remember(
                    1390810280,
                    object : ThreeArgFunction {
                        override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
                            val actionsComposer = composerArg as androidx.compose.runtime.b
                            val actionsChanged = (changedArg as Number).toInt()
                            if ((actionsChanged and 0x11) == 16 && actionsComposer.t()) {
                                actionsComposer.x()
                            } else {
                                val closeIcon = CloseIcon.get()
                                val closeLabel = StringResourceHolder.closeContentDescription
                                val destinationCreateUpdateTrade = this@DestinationCreateUpdateTrade
                                val contentDescription = destinationCreateUpdateTrade.resolveStringResource(closeLabel)
                                val closeButton = androidx.compose.ui.platform.h.a(
                                    PaddingKt.i(
                                        androidx.compose.ui.c.a.y,
                                        0.0f,
                                        0.0f,
                                        8.0f,
                                        0.0f,
                                        11
                                    ),
                                    "closeButton"
                                )
                                // A new CloseClickAction is built only when the destination check
                                // reports a difference or the slot holds the empty sentinel.
                                // Otherwise the stored object is reused.
                                actionsComposer.L(1067914056)
                                val destinationChanged = actionsComposer.k(destinationCreateUpdateTrade)
                                var remembered = actionsComposer.f()
                                if (destinationChanged || remembered == androidx.compose.runtime.b.a.a) {
                                    remembered = CloseClickAction(destinationCreateUpdateTrade)
                                    actionsComposer.E(remembered)
                                }
                                val onClose = remembered as NoArgFunction
                                actionsComposer.D()
                                IconKt.a(
                                    closeIcon,
                                    contentDescription,
                                    ClickableKt.c(closeButton, false, null, null, onClose, 7),
                                    actionsComposer,
                                    0,
                                    8
                                )
                            }
                            return UnitValue.INSTANCE
                        }
                    },
                    composerImpl
                ),
                0L,
                0L,
                0.0f,
                composerImpl,
                3078,
                118
            )
        }
        // The restart block gets the caller's original `changed`, not dirtyFlags. It is attached
        // only when a restart scope is returned.
        val restartScope = composerImpl.W()
        if (restartScope != null) {
            restartScope.updateBlock = RestartTopBar(this, presenter, changed, 0)
        }
    }

    /**
     * Hosts the page body in ScreenContainer. The scroll state is created here and handed to
     * PageScrollContent together with the presenter.
     */
    fun renderScrollableContent(
        presenter: DelegatingCreateUpdateTradePresenter,
        composer: androidx.compose.runtime.b,
        changed: Int
    ) {
        val composerImpl = composer.q(764953340)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.k(presenter)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val dirtyFlags = dirty or (if ((changed and 0x30) == 0) {
            (if (composerImpl.k(this)) 32 else 16) or dirty
        } else {
            dirty
        })
        // 19 is 0b10011 and 18 is 0b10010. The test matches only when bit 0 is clear and both
        // arguments hold their "no difference" values, 2 and 16.
        if ((dirtyFlags and 19) == 18 && composerImpl.t()) {
            composerImpl.x()
        } else {
            val scrollState = androidx.compose.foundation.g.b(composerImpl)
            ScreenContainer.render(
                ComposableLambdas.remember(
                    -765354629,
                    PageScrollContent(
                        presenter,
                        scrollState,
                        this
                    ),
                    composerImpl
                ),
                composerImpl,
                6
            )
        }
        val restartScope = composerImpl.W()
        if (restartScope != null) {
            restartScope.updateBlock = RestartScrollableContent(this, presenter, changed, 0)
        }
    }

    /**
     * Lays out the weekday list with a ConstraintLayoutScope and ConstraintSetForInlineDsl. Most
     * helpers are stored once and reused. The measure policy and the semantics block are rebuilt
     * when their checks report a change.
     */
    fun renderWeekdaySelect(
        presenter: DelegatingCreateUpdateTradePresenter,
        composer: androidx.compose.runtime.b,
        changed: Int
    ) {
        val composerImpl = composer.q(83158069)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.k(presenter)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val dirtyFlags = dirty or (if ((changed and 0x30) == 0) {
            (if (composerImpl.k(this)) 32 else 16) or dirty
        } else {
            dirty
        })
        if ((dirtyFlags and 19) == 18 && composerImpl.t()) {
            composerImpl.x()
        } else {
            // The weekday list is read once here and captured into WeekdaySelectLayoutContent for
            // this pass.
            val weekdays = presenter.weekdaysState(composerImpl).getValue() as List<*>
            val scrollState = androidx.compose.foundation.g.b(composerImpl)
            val modifier = androidx.compose.foundation.g.a(SizeKt.e(androidx.compose.ui.c.a.y, 1.0f), scrollState)
            composerImpl.L(-1003410150)
            composerImpl.L(212064437)
            composerImpl.U(false)
            val density = composerImpl.w(CompositionLocalsKt.f) as ScreenDensity
            var rememberedMeasurer = composerImpl.f()
            val empty = androidx.compose.runtime.b.a.a
            // These stored values are read back in a fixed sequence. Reordering or inserting a
            // step would make a later cast receive the wrong object.
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = LayoutMeasurer(density)
                composerImpl.E(rememberedMeasurer)
            }
            val measurer = rememberedMeasurer as LayoutMeasurer
            var constraintLayoutScope = composerImpl.f()
            if (constraintLayoutScope == empty) {
                constraintLayoutScope = ConstraintLayoutScope()
                composerImpl.E(constraintLayoutScope)
            }
            val constraintLayoutScope2 = constraintLayoutScope as ConstraintLayoutScope
            var rememberedRemeasureRequester = composerImpl.f()
            if (rememberedRemeasureRequester == empty) {
                // Starts as false and is compared with StructuralEquality, so writing an equal
                // value again is not a change.
                rememberedRemeasureRequester = androidx.compose.runtime.m.e(false, StructuralEquality.INSTANCE)
                composerImpl.E(rememberedRemeasureRequester)
            }
            val remeasureRequester = rememberedRemeasureRequester as MutableValueState
            var constraintSetForInlineDsl = composerImpl.f()
            if (constraintSetForInlineDsl == empty) {
                constraintSetForInlineDsl = ConstraintSetForInlineDsl(constraintLayoutScope2)
                composerImpl.E(constraintSetForInlineDsl)
            }
            val constraintSetForInlineDsl2 = constraintSetForInlineDsl as ConstraintSetForInlineDsl
            var rememberedContentTracker = composerImpl.f()
            if (rememberedContentTracker == empty) {
                // Holds UnitValue under NeverEqual, so a write is never treated as equal to the
                // previous value.
                rememberedContentTracker = androidx.compose.runtime.m.e(UnitValue.INSTANCE, NeverEqual.INSTANCE)
                composerImpl.E(rememberedContentTracker)
            }
            val contentTracker = rememberedContentTracker as MutableValueState
            // Either check rebuilds the policy. The semantics block below depends on the measurer
            // check alone.
            val measurePolicyChanged = composerImpl.k(measurer) or composerImpl.h(257)
            var rememberedMeasurePolicy = composerImpl.f()
            if (measurePolicyChanged || rememberedMeasurePolicy == empty) {
                rememberedMeasurePolicy = WeekdaySelectMeasurePolicy(
                    contentTracker,
                    measurer,
                    constraintSetForInlineDsl2,
                    remeasureRequester
                )
                composerImpl.E(rememberedMeasurePolicy)
            }
            val measurePolicy = rememberedMeasurePolicy as LayoutMeasurePolicy
            var rememberedHelpersChanged = composerImpl.f()
            if (rememberedHelpersChanged == empty) {
                // Built once with no change check, unlike the measure policy. It keeps the first
                // remeasureRequester and constraint set.
                rememberedHelpersChanged = WeekdaySelectHelpersChanged(
                    remeasureRequester,
                    constraintSetForInlineDsl2
                )
                composerImpl.E(rememberedHelpersChanged)
            }
            val onHelpersChanged = rememberedHelpersChanged as NoArgFunction
            val measurerChanged = composerImpl.k(measurer)
            var rememberedSemantics = composerImpl.f()
            if (measurerChanged || rememberedSemantics == empty) {
                rememberedSemantics = WeekdaySelectSemantics(measurer)
                composerImpl.E(rememberedSemantics)
            }
            androidx.compose.ui.layout.g.a(
                SemanticsModifiers.semantics(
                    modifier,
                    false,
                    rememberedSemantics as OneArgFunction
                ),
                ComposableLambdas.remember(
                    1200550679,
                    WeekdaySelectLayoutContent(
                        contentTracker,
                        constraintLayoutScope2,
                        onHelpersChanged,
                        weekdays,
                        presenter,
                        this
                    ),
                    composerImpl
                ),
                measurePolicy,
                composerImpl,
                48
            )
            composerImpl.U(false)
        }
        val restartScope = composerImpl.W()
        if (restartScope != null) {
            restartScope.updateBlock = RestartWeekdaySelect(this, presenter, changed, 0)
        }
    }

    /**
     * Null when the navigation arguments carry no tradeId. That null is what selects create over
     * update for the title and for submitTrade.
     */
    fun getExistingTrade(): ShiftTrade.TradeId? {
        val str = DestinationCreateUpdateTradeArgs.Companion.fromBundle(requireArguments()).tradeId
        return if (str != null) ShiftTrade.TradeId(str) else null
    }

    /**
     * hour and minute are the initial values. The 12/24-hour mode follows the device setting.
     */
    fun createTimePickerDialog(
        hour: Int,
        minute: Int,
        time: DateTime?,
        time2: DateTime?,
        time3: DateTime?,
        onTimeSet: FourArgFunction<in TimePickerDialog, in Int, in Int, in Int, UnitValue>
    ): TimePickerDialog {
        val dialog = TimePickerDialog.P0(
            TimeSetListenerAdapter(onTimeSet),
            hour,
            minute,
            DateFormat.is24HourFormat(requireContext())
        )
        // time and time2 each reach the dialog only when both it and time3 are non-null and the
        // Date check on their day values passes. A null in either pair skips that step.
        if (time != null && time3 != null) {
            val timeMillis = time.y
            if (Date.d(DateTime.f(timeMillis), DateTime.f(time3.y))) {
                dialog.X0(DateTime.m(timeMillis), DateTime.t(timeMillis), DateTime.x(timeMillis))
            }
        }
        if (time2 != null && time3 != null) {
            val time2Millis = time2.y
            if (Date.d(DateTime.f(time2Millis), DateTime.f(time3.y))) {
                dialog.W0(DateTime.m(time2Millis), DateTime.t(time2Millis), DateTime.x(time2Millis))
            }
        }
        // requireContext throws if the fragment is not attached, so the dialog can only be built
        // while attached.
        dialog.R0(requireContext().getColor(R.color.daldario_blue))
        dialog.Z0(requireContext().getColor(R.color.enabledButtonColor))
        dialog.S0(requireContext().getColor(R.color.enabledButtonColor))
        return dialog
    }

    /**
     * The message is stored under "MyTrades.response.message", and that key must match the
     * receiver's. The result is set before navigateUp. The date argument is not used.
     */
    override fun onTradeResponse(date: WDate, messageText: MessageText?) {
        val message = resolveTextRes(messageText)
        val bundle = Bundle()
        bundle.putString("MyTrades.response.message", message)
        FragmentResults.setResult(this, bundle)
        navigateUp()
    }

    /**
     * All ids come from the navigation arguments, and requireArguments throws when none were
     * supplied. The presenter exists only from this point on.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val scheduleId = DestinationCreateUpdateTradeArgs.Companion.fromBundle(requireArguments()).scheduleId
        val scheduleId2 = ScheduleId(scheduleId)
        val shiftId = DestinationCreateUpdateTradeArgs.Companion.fromBundle(requireArguments()).shiftId
        val shiftId2 = Shift.Id(shiftId)
        val weekDate = DestinationCreateUpdateTradeArgs.Companion.fromBundle(requireArguments()).weekDate
        val shiftWeek = Shift.ShiftWeek(weekDate)
        val existingTrade = getExistingTrade()
        val di = di
        presenter = DelegatingCreateUpdateTradePresenter(di, scheduleId2, shiftId2, shiftWeek, existingTrade, this)
    }

    override fun onNavigateToSchedule(
        date: WDate,
        options: NavigationOptions?,
        extras: NavigationExtras?
    ) {
        navigate(
            NavAction(R.id.actionNavigateFromCreateTradeToScheduleV2),
            options,
            extras = extras
        )
    }

    /**
     * The view is a single ComposeView. All content is drawn by CreateUpdateTradeContent bound to
     * this destination.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        val content = CreateUpdateTradeContent(this)
        composeView.setContent(
            ComposableLambdaImpl(
                1167746398,
                true,
                content
            )
        )
        return composeView
    }

    override fun onShiftSelected(shift: Shift.Id, shiftStartDate: WDate) {
        val shiftId = shift.value
        val directions = NavigateToPreviewShiftAction(shiftId, shiftStartDate.value.encoded)
        StringResourceHolder.findNavController(this).navigate(directions)
    }

    /**
     * Does not send the trade. It opens the review screen with the collected values, and tradeId
     * is null when a new trade is being created.
     */
    override fun submitTrade(
        tradedShift: Shift,
        textValue: TextValue?,
        text: String?,
        acceptedDateTimeLocal: ArrayList<String>,
        time: WDateTime?,
        matchingTrades: MatchingTrades,
        metadata: Metadata?
    ) {
        val scheduleId = DestinationCreateUpdateTradeArgs.Companion.fromBundle(requireArguments()).scheduleId
        val shiftId = tradedShift.id.value
        val existingTrade = getExistingTrade()
        val tradeId = existingTrade?.value
        val weekDate = tradedShift.week.weekDate
        val shiftTime = tradedShift.time.value.y
        val textValueString = textValue?.value
        val acceptedDateTimes = acceptedDateTimeLocal.toTypedArray()
        val trades = matchingTrades.trades
        // Capacity comes from the trade count, with 10 as the fallback. For example, 3 trades give
        // a capacity of 3.
        val matchingTradeIds = ArrayList<String>(CollectionSizes.sizeOrDefault(trades, 10))
        // Only trade ids are forwarded, in the same order as matchingTrades.trades.
        for (tradeLocation in trades) {
            matchingTradeIds.add(tradeLocation.trade.id.value)
        }
        val directions = ActionNavigateFromCreateTradeToMatchingShifts(
            scheduleId,
            shiftId,
            tradeId,
            Date(shiftTime),
            Date(weekDate.y),
            textValueString,
            text,
            acceptedDateTimes,
            time,
            matchingTradeIds.toTypedArray(),
            metadata
        )
        StringResourceHolder.findNavController(this).navigate(directions)
    }
}
