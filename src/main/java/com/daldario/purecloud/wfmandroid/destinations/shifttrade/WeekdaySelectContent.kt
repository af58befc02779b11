/*
 * Lays out one week as a horizontal row of tappable day circles inside a constraint layout, with a
 * date label under the first and last day. Each date gets a layout reference, ConstrainTopBottom
 * chains those references across the parent, and a barrier built over them anchors the two labels
 * through ConstrainWeekText. Selection, visible label text and spoken descriptions all come from
 * the presenter's store through selectors, indexed by a date's position in weekDates. Tapping a
 * circle runs ToggleDateAction against the same store, and onChanged is passed to z when the
 * scope's helper hash moved during the pass.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.selection.SelectableKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.b
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.daldario.tempo.utilities.toJavaDayOfWeek
import korlibs.time.Date
import korlibs.time.wrapped.WDate
import unnamed.AppColors
import unnamed.BC0
import unnamed.DateDescriptionsSelector
import unnamed.DateLabelsSelector
import unnamed.DateTimeFormats
import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.Ev0
import unnamed.Is0
import unnamed.M2
import unnamed.NH0
import unnamed.SelectedDatesSelector
import unnamed.UO
import unnamed.ay
import unnamed.dn
import unnamed.gp
import unnamed.i9
import unnamed.lE0
import unnamed.nS
import unnamed.rq
import unnamed.t9
import unnamed.uH0
import unnamed.w2
import unnamed.xI0
import unnamed.xv0
import unnamed.yq
import unnamed.z80
import unnamed.zE0

/**
 * weekDates fixes the display order: position i owns refs[i], picks row i from each selector list
 * and decides whether a label is drawn.
 */
internal class WeekdaySelectContent(
    private val holder: z80,
    private val scope: ConstraintLayoutScope,
    private val onChanged: () -> Unit,
    private val weekDates: List<WDate>,
    private val presenter: DelegatingCreateUpdateTradePresenter,
    private val trade: DestinationCreateUpdateTrade
) : Function2<b, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: b, flags: Int) {
        // With flags 6 the masked value is 2, so if t() also returns true the whole pass is
        // replaced by x(); any other masked value always lays the week out.
        if ((flags and 3) == 2 && composer.t()) {
            composer.x()
        } else {
            holder.setValue(Unit)
            // Captured before h() so the check at the end can tell whether building the references
            // and the chain changed the helpers.
            val previousHelpersHashCode = scope.b
            scope.h()
            composer.L(-1585024249)
            // One reference per date, so refs.size equals weekDates.size; with seven dates,
            // weekDates[3] is placed through refs[3].
            val refs = weekDates.map { scope.f() }.toTypedArray()
            val chain = scope.c(*refs)
            composer.L(-1575146285)
            // ConstrainTopBottom is a stateless object, so it is only handed to E() when f()
            // returns the empty marker; later passes take the value f() returns.
            var chainBlock = composer.f()
            val empty = b.a.a
            if (chainBlock === empty) {
                chainBlock = ConstrainTopBottom
                composer.E(chainBlock)
            }
            val chainConstraints = chainBlock as (UO) -> Unit
            composer.D()
            // Links both ends of the day chain to the parent's start and end with zero margin.
            chainConstraints(UO(chain.a, scope.a(chain)))
            // Two references kept for the labels; only the first and last date ever use them.
            val (firstLabelRef, lastLabelRef) = scope.g()
            // datesBarrier is built from every day reference and is the anchor that
            // ConstrainWeekText places each label 8 dp below.
            val datesBarrier = yq.b(scope, *refs)
            composer.L(-1575134565)
            weekDates.forEachIndexed { index, date ->
                composer.L(800961411)
                composer.L(-18653732)
                var selector = composer.f()
                if (selector === empty) {
                    // The selector's only argument is the constant 2, so it is built once when f()
                    // returns the empty marker, not once per date.
                    selector = SelectedDatesSelector(2)
                    composer.E(selector)
                }
                val selectedDatesSelector = selector as (Any?) -> Any?
                composer.D()
                // The same store feeds the selected-date set here, the label lists below and
                // ToggleDateAction on tap.
                val tradeState = presenter.store
                val selectedDates = NH0.h(tradeState, selectedDatesSelector, composer, 384)
                composer.D()
                // A date counts as selected when the set from the store contains it, which relies
                // on WDate equality.
                val selected = (selectedDates.getValue() as Set<*>).contains(date)
                val ref = refs[index]
                val circleSize = (composer.w(CompositionLocalsKt.f) as ay).o0(uH0.r(44))
                val center = w2.a.e
                val modifier = androidx.compose.ui.c.a
                composer.L(1000792927)
                var circleBlock = composer.f()
                if (circleBlock === empty) {
                    // ConstrainStart only pins the circle's top to the parent's top; its
                    // horizontal place comes from the chain.
                    circleBlock = ConstrainStart
                    composer.E(circleBlock)
                }
                val circleConstraints = circleBlock as (rq) -> Unit
                composer.D()
                val constrained = ConstraintLayoutScope.e(modifier, ref, circleConstraints)
                val spacing = 2f
                val padded = PaddingKt.g(constrained, spacing, 0.0f, 2)
                val circleShape = Is0.a
                val clipped = nS.i(padded, circleShape)
                // enabled is false whenever readOnlyState reports true, and is passed with
                // selected and onToggle to SelectableKt.a.
                val enabled = !(presenter.readOnlyState(composer).getValue() as Boolean)
                composer.L(1000804024)
                // ToggleDateAction captures selected, so it is rebuilt when that value, the
                // presenter or the date changes: built while selected is true it sends
                // SetWillingToAccept(date, false), and a stale copy would keep sending false after
                // the day was cleared.
                val toggleChanged = composer.k(presenter) or composer.k(date) or composer.c(selected)
                var toggle = composer.f()
                if (toggleChanged || toggle === empty) {
                    toggle = ToggleDateAction(presenter, date, selected)
                    composer.E(toggle)
                }
                val onToggle = toggle as () -> Unit
                composer.D()
                val selectable = SelectableKt.a(clipped, selected, enabled, onToggle)
                composer.L(-1575106345)
                val background: Long
                // Only selected days take the trade presenter's selectedColor; unselected days use
                // dn.e, the same value the selected day label text uses below.
                if (selected) {
                    background = i9.h(trade.presenter.selectedColor(), composer)
                } else {
                    background = dn.e
                }
                composer.D()
                val withBackground = BackgroundKt.a(selectable, background, androidx.compose.ui.graphics.e.a)
                val borderColor = i9.h(AppColors.border, composer)
                // Tagged "weekCircle" and sized to circleSize, with a border of width 1 in
                // AppColors.border drawn along the same circleShape used for the clip.
                val circle = androidx.compose.ui.platform.h.a(
                    SizeKt.m(withBackground.b0(BorderModifierNodeElement(1f, BC0(borderColor), circleShape)), circleSize),
                    "weekCircle"
                )
                // measurePolicy, localMap and the materialized circle modifier are written to the
                // node below; the key-hash step runs only when n() is true or f() returns a
                // different hash.
                val measurePolicy = BoxKt.e(center, false)
                val compositeKeyHash = composer.F()
                val localMap = composer.B()
                val materialized = ComposedModifierKt.c(composer, circle)
                val factory = ComposeUiNode.Companion.b
                if (composer.u() == null) {
                    xI0.p()
                }
                composer.s()
                if (composer.n()) {
                    composer.l(factory)
                } else {
                    composer.C()
                }
                androidx.compose.runtime.n.b(ComposeUiNode.Companion.f, composer, measurePolicy)
                androidx.compose.runtime.n.b(ComposeUiNode.Companion.e, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.Companion.g
                if (composer.n() || composer.f() != compositeKeyHash) {
                    M2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.n.b(ComposeUiNode.Companion.d, composer, materialized)
                // The visible text is the short weekday name of the date; the full date reaches
                // accessibility only through DateSemantics.
                val dayLabel = zE0.a(DateTimeFormats.shortDayName(toJavaDayOfWeek(Date.h(date.y))), composer)
                val fontSize = uH0.r(16)
                val textColor = if (selected) dn.e else dn.b
                val labelPadding = PaddingKt.e(modifier, spacing)
                composer.L(1751343310)
                // Rebuilt when trade or date changes, since DateSemantics formats the captured
                // date and resolves it through the captured trade.
                val semanticsChanged = composer.k(trade) or composer.k(date)
                var daySemantics = composer.f()
                if (semanticsChanged || daySemantics === empty) {
                    daySemantics = DateSemantics(trade, date)
                    composer.E(daySemantics)
                }
                val daySemanticsBlock = daySemantics as (Ev0) -> Unit
                composer.D()
                TextKt.b(
                    dayLabel, androidx.compose.ui.platform.h.a(xv0.b(labelPadding, false, daySemanticsBlock), "weekText"),
                    textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131056
                )
                composer.J()
                composer.L(-1575071401)
                // Only the first and last day of the week get a date label.
                if (index == 0 || index == weekDates.lastIndex) {
                    // With seven dates, index 0 uses firstLabelRef and index 6 uses lastLabelRef;
                    // with a single date, index 0 is also lastIndex, so only firstLabelRef is
                    // used.
                    val labelRef = if (index == 0) firstLabelRef else lastLabelRef
                    var descriptionSelector = gp.c(composer, -1927852928, -1450596752)
                    if (descriptionSelector === empty) {
                        descriptionSelector = DateDescriptionsSelector(0)
                        composer.E(descriptionSelector)
                    }
                    // The description list is read at the same position, so it needs an entry for
                    // every labelled index; spoken text comes from here, while visible text comes
                    // from DateLabelsSelector.
                    val description = (t9.c(composer, tradeState, descriptionSelector as (Any?) -> Any?, composer, 384) as List<*>)[index] as lE0
                    val descriptionText = trade.titleFor(description)
                    composer.L(-1255714812)
                    composer.L(1935122677)
                    var labelSelector = composer.f()
                    if (labelSelector === empty) {
                        labelSelector = DateLabelsSelector(1)
                        composer.E(labelSelector)
                    }
                    val labelText = trade.titleFor((t9.c(composer, tradeState, labelSelector as (Any?) -> Any?, composer, 384) as List<*>)[index] as lE0)
                    composer.L(1000856879)
                    // The label constraints depend on the barrier, the reference array and the
                    // position, so a change in any of them builds a new ConstrainWeekText that
                    // centres the label under refs[index].
                    val constraintsChanged = composer.K(datesBarrier) or composer.k(refs) or composer.h(index)
                    var labelConstraints = composer.f()
                    if (constraintsChanged || labelConstraints === empty) {
                        labelConstraints = ConstrainWeekText(datesBarrier, refs, index)
                        composer.E(labelConstraints)
                    }
                    val labelConstraintsBlock = labelConstraints as (rq) -> Unit
                    composer.D()
                    val constrainedLabel = ConstraintLayoutScope.e(modifier, labelRef, labelConstraintsBlock)
                    composer.L(1000864089)
                    // SetContentDescription captures the description text, so it is rebuilt
                    // whenever that text differs from the last pass.
                    val descriptionChanged = composer.K(descriptionText)
                    var labelSemantics = composer.f()
                    if (descriptionChanged || labelSemantics === empty) {
                        labelSemantics = SetContentDescription(descriptionText)
                        composer.E(labelSemantics)
                    }
                    val labelSemanticsBlock = labelSemantics as (Ev0) -> Unit
                    composer.D()
                    // Shows labelText under the tag "datesInWeek", while its content description
                    // is descriptionText.
                    TextKt.b(
                        labelText, androidx.compose.ui.platform.h.a(xv0.b(constrainedLabel, false, labelSemanticsBlock), "datesInWeek"),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131068
                    )
                }
                composer.D()
            }
            composer.D()
            composer.D()
            // Helpers changed since the last pass, so the layout has to be measured again.
            if (scope.b != previousHelpersHashCode) {
                composer.z(onChanged)
            }
        }
    }
}
