package com.daldario.purecloud.wfmandroid.destinations.tradereview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.DividerKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.b
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.m
import androidx.compose.runtime.n
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.layout.g
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.h
import androidx.compose.ui.text.font.i
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.navigation.NavController
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.DateTime
import org.kodein.di.factory
import unnamed.ActivityCategory
import unnamed.ActivityColors
import unnamed.AppTheme
import unnamed.ColorIds
import unnamed.DrawableIds
import unnamed.FG0
import unnamed.FragmentResults
import unnamed.Ho
import unnamed.Is0
import unnamed.J5
import unnamed.MG0
import unnamed.MatchedTradeItems
import unnamed.MatchedTradeListItems
import unnamed.NH
import unnamed.NonMatchedTrade
import unnamed.NonMatchedTradeItems
import unnamed.Res
import unnamed.ShiftDirections
import unnamed.TextResource
import unnamed.TopBarActions
import unnamed.TopBarNavigationIcon
import unnamed.TradeCandidate
import unnamed.TradeDirections
import unnamed.TradeResponse
import unnamed.TradeReviewToFinalizeTradeAction
import unnamed.TradeReviewParams
import unnamed.TradeReviewPresenter
import unnamed.TradeReviewSingletons
import unnamed.TradeReviewView
import unnamed.ay
import unnamed.bX
import unnamed.d5
import unnamed.i9
import unnamed.ln
import unnamed.nS
import unnamed.s40
import unnamed.uH0
import unnamed.w2
import unnamed.xv0
import unnamed.y40
import unnamed.z80
import unnamed.zE0

/**
 * Trade review screen registered under the route "trade_review_screen". It also acts as the
 * TradeReviewView, so the presenter's callbacks (trade, shift and response events, navigation)
 * land on this class.
 */
class DestinationTradeReview : Destination("trade_review_screen"), TradeReviewView
{
    fun AdminReview(changed: Int, composer: b) {
        val composerImpl = composer.q(77514471)
        val dirty = if ((changed and 6) == 0) (if (composerImpl.k(this)) 4 else 2) or changed else changed
        // (dirty and 3) == 2 means bit 0 is clear and the this group holds value 2. Any rerun
        // passes changed or 1, which sets bit 0, so the full branch then always runs.
        if ((dirty and 3) == 2 && composerImpl.t()) {
            composerImpl.x()
        } else {
            val dividerColor = i9.h(ColorIds.divider, composerImpl)
            // The same 16 is the divider's padding and the size of the gap below it, so changing
            // it moves both together.
            val padding = 16f
            DividerKt.a(null, dividerColor, 1f, padding, composerImpl, 3456, 1)
            val baseModifier = androidx.compose.ui.c.a.y
            bX.e(composerImpl, SizeKt.g(baseModifier, padding))
            val horizontalAlignment = w2.a.n
            val columnModifier = SizeKt.e(baseModifier, 1.0f)
            val columnPolicy = androidx.compose.foundation.layout.e.a(androidx.compose.foundation.layout.c.c_3,
                horizontalAlignment, composerImpl, 48)
            val keyHash = composerImpl.P
            val locals = composerImpl.Q()
            val materialized = ComposedModifierKt.c(composerImpl, columnModifier)
            val constructor = ComposeUiNode.Companion.b
            composerImpl.s()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.C()
            }
            n.b(ComposeUiNode.Companion.f, composerImpl, columnPolicy)
            n.b(ComposeUiNode.Companion.e, composerImpl, locals)
            val setKeyHash = ComposeUiNode.Companion.g
            if (composerImpl.O || composerImpl.f() != keyHash) {
                J5.i(keyHash, composerImpl, keyHash, setKeyHash)
            }
            n.b(ComposeUiNode.Companion.d, composerImpl, materialized)
            val title = zE0.a(Res.adminReview, composerImpl)
            val titleColor = i9.h(ColorIds.textPrimary, composerImpl)
            val titleWeight = i.C
            // 196656 is 0x30030, which fills the second and sixth argument groups: the tagged
            // modifier and titleWeight. Those two are never compared.
            TextKt.b(title, h.a(baseModifier, "adminReview"), titleColor, fontSize, null, titleWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composerImpl, 196656, 0, 130000)
            composerImpl.U(true)
        }
        val scope = composerImpl.W()
        if (scope != null) scope.d = { restartComposer: b, _: Int -> AdminReview(changed or 1, restartComposer) }
    }

    fun TopBar(onBack: () -> Unit, onCancel: () -> Unit, composer: b, changed: Int)  {
        val composerImpl = composer.q(-1650451078)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.k(onBack)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.k(onCancel)) 32 else 16)
        }
        // Three groups: onBack, onCancel and this. Mask 0x93 against 146 (0x92) requires bit 0
        // clear and each group at its second-listed value.
        if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.k(this)) 256 else 128) else dirty) and 0x93) == 146 && composerImpl.t()) {
            composerImpl.x()
        } else {
            val modifier = h.a(androidx.compose.ui.c.a.y, "topAppBar")
            androidx.compose.material.c.c(TradeReviewSingletons.title, modifier, Ho.b(415465332, TopBarNavigationIcon(onBack), composerImpl),
                Ho.b(-682806677, TopBarActions(this, onCancel), composerImpl), 0L, 0L, 0.0f, composerImpl, 3510, 112)
        }
        val scope = composerImpl.W()
        if (scope != null) scope.d = { restartComposer: b, _: Int -> TopBar(onBack, onCancel, restartComposer, changed or 1) }
    }

    fun CancelTrade(onCancel: () -> Unit, receivingEmployee: Boolean?, composer: b, changed: Int) {
        val composerImpl = composer.q(-1827542034)
        val dirty = if ((changed and 6) == 0) (if (composerImpl.k(onCancel)) 4 else 2) or changed else changed
        // Only onCancel and receivingEmployee are tracked. 0x13 against 18 covers bit 0 and the
        // two low group bits.
        if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.K(receivingEmployee)) 32 else 16) else dirty) and 0x13) == 18 && composerImpl.t()) {
            composerImpl.x()
        } else {
            val modifier = PaddingKt.g(SizeKt.e(androidx.compose.ui.c.a.y, 1.0f), 0.0f, 16f, 1)
            composerImpl.L(-1003410150)
            composerImpl.L(212064437)
            composerImpl.U(false)
            val density = composerImpl.w(CompositionLocalsKt.f) as ay
            val empty = b.a.a
            var measurerSlot = composerImpl.f()
            // Each value below is created only while its slot still reads back as the empty
            // marker. Measurer, scope, flags and constraint set are therefore built once per slot.
            if (measurerSlot === empty) {
                measurerSlot = y40(density)
                composerImpl.E(measurerSlot)
            }
            val measurer = measurerSlot as y40
            var layoutScopeSlot = composerImpl.f()
            if (layoutScopeSlot === empty) {
                layoutScopeSlot = ConstraintLayoutScope()
                composerImpl.E(layoutScopeSlot)
            }
            val layoutScope = layoutScopeSlot as ConstraintLayoutScope
            var remeasureSlot = composerImpl.f()
            if (remeasureSlot === empty) {
                remeasureSlot = m.e(false, d5.K)
                composerImpl.E(remeasureSlot)
            }
            val remeasureRequested = remeasureSlot as z80
            var constraintSetSlot = composerImpl.f()
            if (constraintSetSlot === empty) {
                constraintSetSlot = ConstraintSetForInlineDsl(layoutScope)
                composerImpl.E(constraintSetSlot)
            }
            val constraintSet = constraintSetSlot as ConstraintSetForInlineDsl
            var contentTrackerSlot = composerImpl.f()
            if (contentTrackerSlot === empty) {
                contentTrackerSlot = m.e(Unit, NH.A)
                composerImpl.E(contentTrackerSlot)
            }
            val contentTracker = contentTrackerSlot as z80
            val policyInvalid = composerImpl.k(measurer) or composerImpl.h(257)
            var policySlot = composerImpl.f()
            // The measure policy captures measurer, so it is rebuilt when measurer fails k or the
            // 257 check, not only on the first run.
            if (policyInvalid || policySlot === empty) {
                policySlot = `DestinationTradeReview$CancelTrade$$inlined$ConstraintLayout$2`(contentTracker, measurer, constraintSet, remeasureRequested)
                composerImpl.E(policySlot)
            }
            val measurePolicy = policySlot as s40
            var helpersChangedSlot = composerImpl.f()
            if (helpersChangedSlot === empty) {
                helpersChangedSlot = `DestinationTradeReview$CancelTrade$$inlined$ConstraintLayout$3`(remeasureRequested, constraintSet)
                composerImpl.E(helpersChangedSlot)
            }
            val onHelpersChanged = helpersChangedSlot as () -> Unit
            val semanticsInvalid = composerImpl.k(measurer)
            var semanticsSlot = composerImpl.f()
            // The semantics lambda also captures measurer, so it follows the same rebuild rule
            // without the 257 check.
            if (semanticsInvalid || semanticsSlot === empty) {
                semanticsSlot = `DestinationTradeReview$CancelTrade$$inlined$ConstraintLayout$4`(measurer)
                composerImpl.E(semanticsSlot)
            }
            g.a(xv0.b(modifier, false, semanticsSlot as (Any?) -> Unit),
                Ho.b(1200550679,
                    `DestinationTradeReview$CancelTrade$$inlined$ConstraintLayout$5`(contentTracker, layoutScope, onHelpersChanged, receivingEmployee, onCancel), composerImpl),
                measurePolicy, composerImpl, 48)
            composerImpl.U(false)
        }
        val scope = composerImpl.W()
        if (scope != null) scope.d = { restartComposer: b, _: Int -> CancelTrade(onCancel, receivingEmployee, restartComposer, changed or 1) }
    }

    fun MatchedTradeContent(tradeRequest: ShiftTrade, tradeAccept: (ShiftTrade) -> TextResource, tradeDecline: (ShiftTrade) -> TextResource, tradeCancel: (ShiftTrade) -> TextResource, tradeEdit: (ShiftTrade) -> TextResource, tradeSwap: (ShiftTrade) -> TextResource, tradeRemove: (ShiftTrade) -> TextResource, tradeConfirm: (ShiftTrade) -> TextResource, tradeReject: (ShiftTrade) -> TextResource, tradeGoToCancel: (ShiftTrade) -> TextResource, showSwap: Boolean?, receivingEmployee: Boolean?, onBack: () -> Unit, composer: b, changed: Int, changed1: Int) {
        val composerImpl = composer.q(1851650083)
        // Bit 3 (value 8) of changed picks which of the two checks is applied to tradeRequest. The
        // bit stays in dirty, so the rebuild test below repeats the k check only when it is set.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.K(tradeRequest) else composerImpl.k(tradeRequest)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.k(tradeAccept)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.k(tradeDecline)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.k(tradeCancel)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.k(tradeEdit)) 16384 else 8192)
        if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.k(tradeSwap)) 131072 else 65536)
        if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.k(tradeRemove)) 1048576 else 524288)
        if ((changed and 0xc00000) == 0) dirty = dirty or (if (composerImpl.k(tradeConfirm)) 8388608 else 4194304)
        if ((changed and 0x6000000) == 0) dirty = dirty or (if (composerImpl.k(tradeReject)) 67108864 else 33554432)
        if ((changed and 0x30000000) == 0) dirty = dirty or (if (composerImpl.k(tradeGoToCancel)) 536870912 else 268435456)
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.K(showSwap)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composerImpl.K(receivingEmployee)) 32 else 16)
        if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composerImpl.k(onBack)) 256 else 128)
        val dirty2 = if ((changed1 and 0xc00) == 0) dirty1 or (if (composerImpl.k(this)) 2048 else 1024) else dirty1
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten 3-bit groups (bits 1, 4, 7 …
        // 28). 306783378 is 0x12492492, so this matches only when bit 0 is clear and every group
        // holds its second-listed value (2, 16, 128 …). dirty2 is checked the same way for four
        // more groups with 0x493 against 0x492 (1170).
        if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x493) == 1170 && composerImpl.t()) {
            composerImpl.x()
        } else {
            val modifier = h.a(SizeKt.c, "matchedTrade")
            composerImpl.L(-1071436367)
            // The item builder captures the trade and every callback. It is rebuilt when any group
            // holds its first-listed value (4, 32, 256 … 536870912), when tradeRequest fails the
            // bit-8 check, or when this fails k; otherwise the stored builder is reused.
            val invalid = ((dirty and 0x70000) == 131072) or
                    (((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.k(tradeRequest))) or composerImpl.k(this) or
                    ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or ((0x380000 and dirty) == 1048576) or
                    ((0x1c00000 and dirty) == 8388608) or ((0xe000000 and dirty) == 67108864) or
                    ((0x70000000 and dirty) == 536870912) or ((dirty and 0x1c00) == 2048) or
                    ((0xe000 and dirty) == 16384)) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x380) == 256) or
                    ((dirty2 and 0x70) == 32)
            var content = composerImpl.f()
            // b.a.a marks a slot that has never been filled. The builder is therefore created on
            // the first run even when nothing is flagged as changed.
            if (invalid || content === b.a.a) {
                val items = MatchedTradeItems(tradeRequest, this, tradeAccept, tradeDecline, tradeRemove, tradeConfirm, tradeReject, tradeGoToCancel, tradeCancel, tradeEdit, tradeSwap, showSwap, onBack, receivingEmployee)
                composerImpl.E(items)
                content = items
            }
            composerImpl.U(false)
            LazyDslKt.a(modifier, null, null, false, null, null, null, false, content as (Any?) -> Unit, composerImpl, 6, 254)
        }
        val scope = composerImpl.W()
        // The rerun passes changed or 1. Bit 0 is then set, so the masked comparison above can
        // never match on a rerun and the body is always rebuilt.
        if (scope != null) scope.d = { restartComposer: b, _: Int ->
            MatchedTradeContent(tradeRequest, tradeAccept, tradeDecline, tradeCancel, tradeEdit, tradeSwap, tradeRemove, tradeConfirm, tradeReject, tradeGoToCancel, showSwap, receivingEmployee, onBack, restartComposer, changed or 1, changed1)
        }
    }

    fun MatchedTradeList(tradeRequest: ShiftTrade, tradeAccept: (ShiftTrade) -> TextResource, tradeDecline: (ShiftTrade) -> TextResource, tradeCancel: (ShiftTrade) -> TextResource, tradeEdit: (ShiftTrade) -> TextResource, tradeSwap: (ShiftTrade) -> TextResource, tradeRemove: (ShiftTrade) -> TextResource, tradeConfirm: (ShiftTrade) -> TextResource, tradeReject: (ShiftTrade) -> TextResource, onBack: () -> Unit, showSwap: Boolean?, receivingEmployee: Boolean?, composer: b, changed: Int, changed1: Int) {
        val composerImpl = composer.q(-1923525849)
        // Same bit-3 rule for tradeRequest as in MatchedTradeContent. Here the tenth group of
        // changed tracks onBack instead of a go-to-cancel callback.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.K(tradeRequest) else composerImpl.k(tradeRequest)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.k(tradeAccept)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.k(tradeDecline)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.k(tradeCancel)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.k(tradeEdit)) 16384 else 8192)
        if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.k(tradeSwap)) 131072 else 65536)
        if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.k(tradeRemove)) 1048576 else 524288)
        if ((changed and 0xc00000) == 0) dirty = dirty or (if (composerImpl.k(tradeConfirm)) 8388608 else 4194304)
        if ((changed and 0x6000000) == 0) dirty = dirty or (if (composerImpl.k(tradeReject)) 67108864 else 33554432)
        if ((changed and 0x30000000) == 0) dirty = dirty or (if (composerImpl.k(onBack)) 536870912 else 268435456)
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.K(showSwap)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composerImpl.K(receivingEmployee)) 32 else 16)
        val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (composerImpl.k(this)) 256 else 128) else dirty1
        // dirty2 has three groups here (showSwap, receivingEmployee, this), so the mask is 0x93
        // against 146.
        if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x93) == 146 && composerImpl.t()) {
            composerImpl.x()
        } else {
            val modifier = h.a(SizeKt.c, "matchedTrade")
            composerImpl.L(-718942691)
            // MatchedTradeListItems captures every callback, so any group flagged with its
            // first-listed value, or a failed check on this or tradeRequest, rebuilds it.
            val invalid = ((dirty and 0x70000000) == 536870912) or
                    (composerImpl.k(this) or ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.k(tradeRequest))) or
                    ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or
                    ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576) or
                    ((0x1c00000 and dirty) == 8388608) or ((0xe000000 and dirty) == 67108864) or
                    ((dirty2 and 0xe) == 4)) or ((dirty2 and 0x70) == 32)
            var content = composerImpl.f()
            if (invalid || content === b.a.a) {
                val items = MatchedTradeListItems(this, tradeAccept, tradeRequest, tradeDecline, tradeCancel, tradeEdit, tradeSwap, tradeRemove, tradeConfirm, tradeReject, showSwap, onBack, receivingEmployee)
                composerImpl.E(items)
                content = items
            }
            composerImpl.U(false)
            LazyDslKt.a(modifier, null, null, false, null, null, null, false, content as (Any?) -> Unit, composerImpl, 6, 254)
        }
        val scope = composerImpl.W()
        if (scope != null) scope.d = { restartComposer: b, _: Int ->
            MatchedTradeList(tradeRequest, tradeAccept, tradeDecline, tradeCancel, tradeEdit, tradeSwap, tradeRemove, tradeConfirm, tradeReject, onBack, showSwap, receivingEmployee, restartComposer, changed or 1, changed1)
        }
    }

    fun MatchingShiftsHeader(changed: Int, composer: b) {
        val composerImpl = composer.q(-395564366)
        val dirty = if ((changed and 6) == 0) (if (composerImpl.k(this)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composerImpl.t()) {
            composerImpl.x()
        } else {
            // Shifting left by 6 moves this's flags from bits 1–2 into SubHeader's third group
            // (0x380). For example, 4 becomes 256 and 2 becomes 128. 0x30 fills the tag group so
            // the constant tag is never compared, while the text group stays 0 and is compared.
            SubHeader(zE0.a(Res.matchingShifts, composerImpl), "MatchingShiftsSubHead", composerImpl, ((dirty shl 6) and 0x380) or 0x30)
        }
        val scope = composerImpl.W()
        if (scope != null) scope.d = { restartComposer: b, _: Int -> MatchingShiftsHeader(changed or 1, restartComposer) }
    }

    fun NonMatchedTradeCard(tradeRequest: NonMatchedTrade?, onTradeRequestExpired: () -> Unit, searchTradeFrom: (NonMatchedTrade) -> TextResource, searchTradeExpires: (NonMatchedTrade) -> TextResource, searchTradeDays: (NonMatchedTrade) -> TextResource, searchTradeDuration: (NonMatchedTrade) -> TextResource, searchTradeTimeRange: (NonMatchedTrade) -> TextResource, searchTradeFillTimeLine: (NonMatchedTrade) -> List<Pair<ActivityCategory, TextResource>>, searchTimelineFillGapsFromShifts: (TradeCandidate) -> List<Pair<ActivityCategory, TextResource>>, searchTradeHandleCandidateSelected: (Int) -> Unit, searchTradeCandidateTap: (Int) -> Unit, onBack: () -> Unit, showSwap: Boolean?, receivingEmployee: Boolean?, composer: b, changed: Int, changed1: Int) {
        val composerImpl = composer.q(1691038823)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.K(tradeRequest) else composerImpl.k(tradeRequest)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.k(onTradeRequestExpired)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.k(searchTradeFrom)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.k(searchTradeExpires)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.k(searchTradeDays)) 16384 else 8192)
        if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.k(searchTradeDuration)) 131072 else 65536)
        if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.k(searchTradeTimeRange)) 1048576 else 524288)
        if ((changed and 0xc00000) == 0) dirty = dirty or (if (composerImpl.k(searchTradeFillTimeLine)) 8388608 else 4194304)
        if ((changed and 0x6000000) == 0) dirty = dirty or (if (composerImpl.k(searchTimelineFillGapsFromShifts)) 67108864 else 33554432)
        if ((changed and 0x30000000) == 0) dirty = dirty or (if (composerImpl.k(searchTradeHandleCandidateSelected)) 536870912 else 268435456)
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.k(searchTradeCandidateTap)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composerImpl.k(onBack)) 32 else 16)
        if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composerImpl.K(showSwap)) 256 else 128)
        if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (composerImpl.K(receivingEmployee)) 2048 else 1024)
        val dirty2 = if ((changed1 and 0x6000) == 0) dirty1 or (if (composerImpl.k(this)) 16384 else 8192) else dirty1
        // Fifteen tracked values: ten groups in dirty, five in dirty2. 0x2493 against 9362
        // (0x2492) covers the five low group bits of dirty2 plus bit 0.
        if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x2493) == 9362 && composerImpl.t()) {
            composerImpl.x()
        } else {
            val modifier = h.a(SizeKt.c, "nonMatchedTrade")
            composerImpl.L(1173786589)
            // NonMatchedTradeItems captures the trade and every callback. A first-listed flag in
            // any group, or a failed check on this or tradeRequest, forces a new builder.
            val invalid = ((dirty and 0xe000000) == 67108864) or
                    (composerImpl.k(this) or ((dirty and 0x380) == 256) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.k(tradeRequest))) or
                    ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32) or ((0xe000 and dirty) == 16384) or
                    ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576) or
                    ((0x1c00000 and dirty) == 8388608) or ((dirty2 and 0xe) == 4) or
                    ((0x70000000 and dirty) == 536870912)) or
                    ((dirty2 and 0x380) == 256) or ((dirty2 and 0x70) == 32) or ((dirty2 and 0x1c00) == 2048)
            var content = composerImpl.f()
            if (invalid || content === b.a.a) {
                content = NonMatchedTradeItems(tradeRequest, showSwap, this, searchTradeFrom, searchTradeExpires, onTradeRequestExpired, searchTradeDays, searchTradeDuration, searchTradeTimeRange, searchTradeFillTimeLine, searchTradeCandidateTap, searchTradeHandleCandidateSelected, searchTimelineFillGapsFromShifts, onBack, receivingEmployee)
                composerImpl.E(content)
            }
            composerImpl.U(false)
            LazyDslKt.a(modifier, null, null, false, null, null, null, false, content as (Any?) -> Unit, composerImpl, 6, 254)
        }
        val scope = composerImpl.W()
        if (scope != null) scope.d = { restartComposer: b, _: Int ->
            NonMatchedTradeCard(tradeRequest, onTradeRequestExpired, searchTradeFrom, searchTradeExpires, searchTradeDays, searchTradeDuration, searchTradeTimeRange, searchTradeFillTimeLine, searchTimelineFillGapsFromShifts, searchTradeHandleCandidateSelected, searchTradeCandidateTap, onBack, showSwap, receivingEmployee, restartComposer, changed or 1, changed1)
        }
    }

    fun OfferedTradeSubHead(primaryText: String, secondaryText: String, composer: b, changed: Int) {
        val composerImpl = composer.q(2053532361)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.K(primaryText)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.K(secondaryText)) 32 else 16)
        }
        // The three groups are primaryText, secondaryText and this. The 0x93 against 146 rule is
        // the same as in TopBar.
        if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.k(this)) 256 else 128) else dirty) and 0x93) == 146 && composerImpl.t()) {
            composerImpl.x()
        } else {
            val background = BackgroundKt.a(SizeKt.e(androidx.compose.ui.c.a.y, 1.0f), i9.h(ColorIds.subHeadBackground, composerImpl),
                androidx.compose.ui.graphics.e.a)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            val modifier = h.a(PaddingKt.h(background, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), "offeredTradeSubHead")
            composerImpl.L(-1003410150)
            composerImpl.L(212064437)
            composerImpl.U(false)
            val density = composerImpl.w(CompositionLocalsKt.f) as ay
            val empty = b.a.a
            var measurerSlot = composerImpl.f()
            if (measurerSlot === empty) {
                measurerSlot = y40(density)
                composerImpl.E(measurerSlot)
            }
            val measurer = measurerSlot as y40
            var layoutScopeSlot = composerImpl.f()
            if (layoutScopeSlot === empty) {
                layoutScopeSlot = ConstraintLayoutScope()
                composerImpl.E(layoutScopeSlot)
            }
            val layoutScope = layoutScopeSlot as ConstraintLayoutScope
            var remeasureSlot = composerImpl.f()
            if (remeasureSlot === empty) {
                remeasureSlot = m.e(false, d5.K)
                composerImpl.E(remeasureSlot)
            }
            val remeasureRequested = remeasureSlot as z80
            var constraintSetSlot = composerImpl.f()
            if (constraintSetSlot === empty) {
                constraintSetSlot = ConstraintSetForInlineDsl(layoutScope)
                composerImpl.E(constraintSetSlot)
            }
            val constraintSet = constraintSetSlot as ConstraintSetForInlineDsl
            var contentTrackerSlot = composerImpl.f()
            if (contentTrackerSlot === empty) {
                contentTrackerSlot = m.e(Unit, NH.A)
                composerImpl.E(contentTrackerSlot)
            }
            val contentTracker = contentTrackerSlot as z80
            // The policy captures measurer and is rebuilt with it, as in CancelTrade.
            val policyInvalid = composerImpl.k(measurer) or composerImpl.h(257)
            var policySlot = composerImpl.f()
            if (policyInvalid || policySlot === empty) {
                policySlot = `DestinationTradeReview$OfferedTradeSubHead$$inlined$ConstraintLayout$2`(contentTracker, measurer, constraintSet, remeasureRequested)
                composerImpl.E(policySlot)
            }
            val measurePolicy = policySlot as s40
            var helpersChangedSlot = composerImpl.f()
            if (helpersChangedSlot === empty) {
                helpersChangedSlot = `DestinationTradeReview$OfferedTradeSubHead$$inlined$ConstraintLayout$3`(remeasureRequested, constraintSet)
                composerImpl.E(helpersChangedSlot)
            }
            val onHelpersChanged = helpersChangedSlot as () -> Unit
            val semanticsInvalid = composerImpl.k(measurer)
            var semanticsSlot = composerImpl.f()
            if (semanticsInvalid || semanticsSlot === empty) {
                semanticsSlot = `DestinationTradeReview$OfferedTradeSubHead$$inlined$ConstraintLayout$4`(measurer)
                composerImpl.E(semanticsSlot)
            }
            g.a(xv0.b(modifier, false, semanticsSlot as (Any?) -> Unit),
                Ho.b(1200550679,
                    `DestinationTradeReview$OfferedTradeSubHead$$inlined$ConstraintLayout$5`(contentTracker, layoutScope, onHelpersChanged, this, primaryText,
                        secondaryText), composerImpl), measurePolicy, composerImpl, 48)
            composerImpl.U(false)
        }
        val scope = composerImpl.W()
        if (scope != null) scope.d = { restartComposer: b, _: Int -> OfferedTradeSubHead(primaryText, secondaryText, restartComposer, changed or 1) }
    }

    fun SendingShiftsHeader(changed: Int, composer: b) {
        val composerImpl = composer.q(98163729)
        val dirty = if ((changed and 6) == 0) (if (composerImpl.k(this)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composerImpl.t()) {
            composerImpl.x()
        } else {
            // Same flag shift as MatchingShiftsHeader: 4 becomes 256 and 2 becomes 128; 0x30 pins
            // the constant tag.
            SubHeader(zE0.a(Res.sendingShifts, composerImpl), "sendingShiftsSubHead", composerImpl, ((dirty shl 6) and 0x380) or 0x30)
        }
        val scope = composerImpl.W()
        if (scope != null) scope.d = { restartComposer: b, _: Int -> SendingShiftsHeader(changed or 1, restartComposer) }
    }

    fun ShiftTimeCard(shiftStart: String, shiftStartDay: String, shiftTime: String, fillTimeLine: List<Pair<ActivityCategory, TextResource>>, interactionPending: Boolean, tag: String, composer: b, changed: Int) {
        val composerImpl = composer.q(-199736766)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.K(shiftStart)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.K(shiftStartDay)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.K(shiftTime)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.k(fillTimeLine)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.c(interactionPending)) 16384 else 8192)
        if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.K(tag)) 131072 else 65536)
        if ((0x180000 and changed) == 0) dirty = dirty or (if (composerImpl.k(this)) 1048576 else 524288)
        // Seven groups (six parameters plus this). 0x92493 against 599186 (0x92492) requires bit 0
        // clear and every group at its second-listed value.
        if ((0x92493 and dirty) == 599186 && composerImpl.t()) {
            composerImpl.x()
        } else {
            val textColor = i9.h(ColorIds.textPrimary, composerImpl)
            val verticalPadding = 32f
            val horizontalPadding = 16f
            val baseModifier = androidx.compose.ui.c.a.y
            // The end padding drops from 16 to 8 while interactionPending is true. Together with
            // the extra 32 end padding on the column below, the text stops 40 from the edge and
            // leaves room for the hint image drawn in the same box.
            val cardModifier = h.a(PaddingKt.h(baseModifier, horizontalPadding, verticalPadding, if (interactionPending) 8f else horizontalPadding, verticalPadding), tag)
            val boxPolicy = BoxKt.e(w2.a.a, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.Q()
            val boxModifier = ComposedModifierKt.c(composerImpl, cardModifier)
            val constructor = ComposeUiNode.Companion.b
            composerImpl.s()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.C()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            n.b(setMeasurePolicy, composerImpl, boxPolicy)
            val setLocals = ComposeUiNode.Companion.e
            n.b(setLocals, composerImpl, boxLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            if (composerImpl.O || composerImpl.f() != boxKeyHash) {
                J5.i(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            n.b(setModifier, composerImpl, boxModifier)
            // The extra end padding is 32 only while interactionPending is true; otherwise the
            // column runs to the card's padding.
            val columnBase = PaddingKt.i(SizeKt.e(baseModifier, 1.0f), 0.0f, 0.0f, if (interactionPending) verticalPadding else 0f, 0.0f, 11)
            val columnPolicy = androidx.compose.foundation.layout.e.a(androidx.compose.foundation.layout.c.c_3,
                w2.a.m, composerImpl, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.Q()
            val columnModifier = ComposedModifierKt.c(composerImpl, columnBase)
            composerImpl.s()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.C()
            }
            n.b(setMeasurePolicy, composerImpl, columnPolicy)
            n.b(setLocals, composerImpl, columnLocals)
            if (composerImpl.O || composerImpl.f() != columnKeyHash) {
                J5.i(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            n.b(setModifier, composerImpl, columnModifier)
            val dateRowBase = SizeKt.e(baseModifier, 1.0f)
            val startArrangement = androidx.compose.foundation.layout.c.a
            val topAlignment = w2.a.j
            val dateRowPolicy = k.b(startArrangement, topAlignment, composerImpl, 0)
            val dateRowKeyHash = composerImpl.P
            val dateRowLocals = composerImpl.Q()
            val dateRowModifier = ComposedModifierKt.c(composerImpl, dateRowBase)
            composerImpl.s()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.C()
            }
            n.b(setMeasurePolicy, composerImpl, dateRowPolicy)
            n.b(setLocals, composerImpl, dateRowLocals)
            if (composerImpl.O || composerImpl.f() != dateRowKeyHash) {
                J5.i(dateRowKeyHash, composerImpl, dateRowKeyHash, setKeyHash)
            }
            n.b(setModifier, composerImpl, dateRowModifier)
            // shiftStart is already the first argument, so its flag group is passed straight
            // through with dirty and 0xe.
            TextKt.b(shiftStart, h.a(SizeKt.e(baseModifier, 0.5f), "$tag.date"), textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0,
                0, null, null, composerImpl, dirty and 0xe, 0, 130032)
            val rangeWeight = i.E
            val rangeModifier = h.a(SizeKt.e(baseModifier, 1.0f), "$tag.range")
            val rangeAlign = MG0(6)
            // shiftTime's flags sit in bits 7–9. Shifting right by 6 moves them to the first
            // group: 0x100 becomes 0x4. 0x30000 fills the sixth group, which is rangeWeight in
            // this call.
            TextKt.b(shiftTime, rangeModifier, textColor, fontSize, null, rangeWeight, null, 0L, null, rangeAlign, lineHeight, 0, false, 0, 0, null, null, composerImpl,
                ((dirty shr 6) and 0xe) or 0x30000, 0, 129488)
            composerImpl.U(true)
            val detailRowPolicy = k.b(startArrangement, w2.a.k, composerImpl, 48)
            val detailRowKeyHash = composerImpl.P
            val detailRowLocals = composerImpl.Q()
            val detailRowModifier = ComposedModifierKt.c(composerImpl, baseModifier)
            composerImpl.s()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.C()
            }
            n.b(setMeasurePolicy, composerImpl, detailRowPolicy)
            n.b(setLocals, composerImpl, detailRowLocals)
            if (composerImpl.O || composerImpl.f() != detailRowKeyHash) {
                J5.i(detailRowKeyHash, composerImpl, detailRowKeyHash, setKeyHash)
            }
            n.b(setModifier, composerImpl, detailRowModifier)
            val durationColor = i9.h(ColorIds.textSecondary, composerImpl)
            TextKt.b(shiftStartDay, h.a(SizeKt.e(baseModifier, 0.3f), "$tag.duration"), durationColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0,
                false, 0, 0, null, null, composerImpl, (dirty shr 3) and 0xe, 0, 130032)
            val spaceBetween = androidx.compose.foundation.layout.c.b
            val dotsRowBase = SizeKt.e(baseModifier, 1.0f)
            val dotsRowPolicy = k.b(spaceBetween, topAlignment, composerImpl, 6)
            val dotsRowKeyHash = composerImpl.P
            val dotsRowLocals = composerImpl.Q()
            val dotsRowModifier = ComposedModifierKt.c(composerImpl, dotsRowBase)
            composerImpl.s()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.C()
            }
            n.b(setMeasurePolicy, composerImpl, dotsRowPolicy)
            n.b(setLocals, composerImpl, dotsRowLocals)
            if (composerImpl.O || composerImpl.f() != dotsRowKeyHash) {
                J5.i(dotsRowKeyHash, composerImpl, dotsRowKeyHash, setKeyHash)
            }
            n.b(setModifier, composerImpl, dotsRowModifier)
            composerImpl.L(1332683658)
            // At most six activity dots are drawn; the rest is summarised by the text below
            fillTimeLine.take(6).forEachIndexed { index, pair ->
                val category = pair.first
                val label = pair.second
                // Each dot is preceded by a 4-unit gap and is 8 units wide. Six dots take 6 × (4 +
                // 8) = 72 units.
                bX.e(composerImpl, SizeKt.q(baseModifier, 4f))
                // The colour depends only on the category. The resolved label goes with each dot
                // as its text.
                val dotColor = d5.d(ActivityColors.colorOf(category, x0()))
                ImageKt.a(ln(dotColor), resolveText(label),
                    h.a(nS.i(SizeKt.m(baseModifier, 8f).b0(VerticalAlignElement()), Is0.a),
                        "$tag.activity[$index].dot"), null, null, 0.0f, null, composerImpl, 0, 120)
            }
            composerImpl.U(false)
            composerImpl.L(1332707967)
            // More than six entries adds the extra text. For example, 9 entries give 6 dots plus
            // the text, while exactly 6 give dots only.
            if (fillTimeLine.size > 6) {
                TextKt.b(zE0.a(Res.moreActivities, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 0, 0, 131070)
            }
            composerImpl.U(false)
            composerImpl.U(true)
            composerImpl.U(true)
            composerImpl.U(true)
            composerImpl.L(-265438216)
            // The hint image exists only while interactionPending is true; the padding above
            // reserves its space in the same case.
            if (interactionPending) {
                ImageKt.a(FG0.s(DrawableIds.navigationHint, composerImpl), zE0.a(Res.navigationHint, composerImpl), h.a(BoxScopeInstance.b(baseModifier, w2.a.f), "$tag.navigationHint"), null,
                    null, 0.0f, null, composerImpl, 0, 120)
            }
            composerImpl.U(false)
            composerImpl.U(true)
        }
        val scope = composerImpl.W()
        if (scope != null) scope.d = { restartComposer: b, _: Int -> ShiftTimeCard(shiftStart, shiftStartDay, shiftTime, fillTimeLine, interactionPending, tag, restartComposer, changed or 1) }
    }

    fun SubHeader(text: String, tag: String, composer: b, changed: Int) {
        val composerImpl = composer.q(-2077580363)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.K(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.K(tag)) 32 else 16)
        }
        // Three groups (text, tag, this), checked with 0x93 against 146.
        val dirty1 = if ((changed and 0x180) == 0) dirty or (if (composerImpl.k(this)) 256 else 128) else dirty
        if ((dirty1 and 0x93) == 146 && composerImpl.t()) {
            composerImpl.x()
        } else {
            val baseModifier = androidx.compose.ui.c.a.y
            val background = BackgroundKt.a(SizeKt.e(baseModifier, 1.0f), i9.h(ColorIds.subHeadBackground, composerImpl),
                androidx.compose.ui.graphics.e.a)
            val horizontalPadding = 16f
            val verticalPadding = 8f
            val boxBase = PaddingKt.h(background, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            val boxPolicy = BoxKt.e(w2.a.a, false)
            val keyHash = composerImpl.P
            val locals = composerImpl.Q()
            val materialized = ComposedModifierKt.c(composerImpl, boxBase)
            val constructor = ComposeUiNode.Companion.b
            composerImpl.s()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.C()
            }
            n.b(ComposeUiNode.Companion.f, composerImpl, boxPolicy)
            n.b(ComposeUiNode.Companion.e, composerImpl, locals)
            val setKeyHash = ComposeUiNode.Companion.g
            if (composerImpl.O || composerImpl.f() != keyHash) {
                J5.i(keyHash, composerImpl, keyHash, setKeyHash)
            }
            n.b(ComposeUiNode.Companion.d, composerImpl, materialized)
            val textColor = i9.h(ColorIds.subHeadText, composerImpl)
            val textWeight = i.C
            // Only the text's flags are forwarded (dirty1 and 0xe). 0x30000 fills the sixth group,
            // textWeight.
            TextKt.b(text, h.a(baseModifier, tag), textColor, fontSize, null, textWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composerImpl,
                (dirty1 and 0xe) or 0x30000, 0, 130000)
            composerImpl.U(true)
        }
        val scope = composerImpl.W()
        if (scope != null) scope.d = { restartComposer: b, _: Int -> SubHeader(text, tag, restartComposer, changed or 1) }
    }

    fun TradeReviewScreen(onBackPressed: () -> Unit, onCancelPressed: () -> Unit, isLoading: Boolean, isRefreshing: Boolean, refresh: () -> Unit, nonMatchedTrade: NonMatchedTrade?,
            onNonMatchedSearchedTradeTapped: () -> Unit,
            findNonMatchedTradeFrom: (NonMatchedTrade) -> TextResource, findNonMatchedTradeExpires: (NonMatchedTrade) -> TextResource,
            findNonMatchedTradeDate: (NonMatchedTrade) -> TextResource, findNonMatchedTradeDuration: (NonMatchedTrade) -> TextResource,
            findNonMatchedTradeRange: (NonMatchedTrade) -> TextResource,
            findNonMatchedTradeReceivingActivityDots: (NonMatchedTrade) -> List<Pair<ActivityCategory, TextResource>>,
            findNonMatchedTradeCandidateActivityDots: (TradeCandidate) -> List<Pair<ActivityCategory, TextResource>>,
            onNonMatchedTradeCandidateTradeButtonPressed: (Int) -> Unit, onNonMatchedTradeCandidateShiftTapped: (Int) -> Unit,
            matchedTrade: ShiftTrade?, offeredTrade: ShiftTrade?,
            findMatchedOtherUserTradeFrom: (ShiftTrade) -> TextResource, findMatchedCurrentUserTradeFrom: (ShiftTrade) -> TextResource,
            findMatchedTradeExpires: (ShiftTrade) -> TextResource, findMatchedTradeReceivingDate: (ShiftTrade) -> TextResource,
            findMatchedTradeReceivingDuration: (ShiftTrade) -> TextResource, findMatchedTradeReceivingRange: (ShiftTrade) -> TextResource,
            findMatchedTradeSendingDate: (ShiftTrade) -> TextResource, findMatchedTradeSendingDuration: (ShiftTrade) -> TextResource,
            findMatchedTradeSendingRange: (ShiftTrade) -> TextResource, findMatchedSendingTo: (ShiftTrade) -> TextResource,
            onCancelTradePressed: () -> Unit, showSwap: Boolean?, receivingEmployee: Boolean?, composer: b,
            changed: Int, changed1: Int, changed2: Int, changed3: Int) {
        val composerImpl = composer.q(1099320843)
        var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.k(onBackPressed)) 4 else 2) else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.k(onCancelPressed)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.c(isLoading)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.c(isRefreshing)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.k(refresh)) 16384 else 8192)
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (if ((changed and 0x40000) == 0) composerImpl.K(nonMatchedTrade) else composerImpl.k(nonMatchedTrade)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.k(onNonMatchedSearchedTradeTapped)) 1048576 else 524288)
        if ((changed and 0xc00000) == 0) dirty = dirty or (if (composerImpl.k(findNonMatchedTradeFrom)) 8388608 else 4194304)
        if ((changed and 0x6000000) == 0) dirty = dirty or (if (composerImpl.k(findNonMatchedTradeExpires)) 67108864 else 33554432)
        if ((changed and 0x30000000) == 0) dirty = dirty or (if (composerImpl.k(findNonMatchedTradeDate)) 536870912 else 268435456)
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.k(findNonMatchedTradeDuration)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composerImpl.k(findNonMatchedTradeRange)) 32 else 16)
        if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composerImpl.k(findNonMatchedTradeReceivingActivityDots)) 256 else 128)
        if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (composerImpl.k(findNonMatchedTradeCandidateActivityDots)) 2048 else 1024)
        if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (composerImpl.k(onNonMatchedTradeCandidateTradeButtonPressed)) 16384 else 8192)
        if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (composerImpl.k(onNonMatchedTradeCandidateShiftTapped)) 131072 else 65536)
        if ((changed1 and 0x180000) == 0) {
            dirty1 = dirty1 or (if (if ((0x200000 and changed1) == 0) composerImpl.K(matchedTrade) else composerImpl.k(matchedTrade)) 1048576 else 524288)
        }
        if ((changed1 and 0xc00000) == 0) {
            dirty1 = dirty1 or (if (if ((changed1 and 0x1000000) == 0) composerImpl.K(offeredTrade) else composerImpl.k(offeredTrade)) 8388608 else 4194304)
        }
        if ((changed1 and 0x6000000) == 0) dirty1 = dirty1 or (if (composerImpl.k(findMatchedOtherUserTradeFrom)) 67108864 else 33554432)
        if ((changed1 and 0x30000000) == 0) dirty1 = dirty1 or (if (composerImpl.k(findMatchedCurrentUserTradeFrom)) 536870912 else 268435456)
        var dirty2 = if ((changed2 and 6) == 0) changed2 or (if (composerImpl.k(findMatchedTradeExpires)) 4 else 2) else changed2
        if ((changed2 and 0x30) == 0) dirty2 = dirty2 or (if (composerImpl.k(findMatchedTradeReceivingDate)) 32 else 16)
        if ((changed2 and 0x180) == 0) dirty2 = dirty2 or (if (composerImpl.k(findMatchedTradeReceivingDuration)) 256 else 128)
        if ((changed2 and 0xc00) == 0) dirty2 = dirty2 or (if (composerImpl.k(findMatchedTradeReceivingRange)) 2048 else 1024)
        if ((changed2 and 0x6000) == 0) dirty2 = dirty2 or (if (composerImpl.k(findMatchedTradeSendingDate)) 16384 else 8192)
        if ((changed2 and 0x30000) == 0) dirty2 = dirty2 or (if (composerImpl.k(findMatchedTradeSendingDuration)) 131072 else 65536)
        if ((changed2 and 0x180000) == 0) dirty2 = dirty2 or (if (composerImpl.k(findMatchedTradeSendingRange)) 1048576 else 524288)
        if ((changed2 and 0xc00000) == 0) dirty2 = dirty2 or (if (composerImpl.k(findMatchedSendingTo)) 8388608 else 4194304)
        if ((changed2 and 0x6000000) == 0) dirty2 = dirty2 or (if (composerImpl.k(onCancelTradePressed)) 67108864 else 33554432)
        if ((changed2 and 0x30000000) == 0) dirty2 = dirty2 or (if (composerImpl.K(showSwap)) 536870912 else 268435456)
        val dirty3 = if ((changed3 and 6) == 0) changed3 or (if (composerImpl.K(receivingEmployee)) 4 else 2) else changed3
        val dirty4 = if ((changed3 and 0x30) == 0) dirty3 or (if (composerImpl.k(this)) 32 else 16) else dirty3
        // Four changed words are needed because each word holds ten 3-bit groups (bits 1 to 30),
        // and this call has 31 parameters plus this: 10 + 10 + 10 + 2. The last word has only two
        // groups, so its mask is 0x13 against 18 (0x12).
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 && (dirty2 and 0x12492493) == 306783378 &&
            (dirty4 and 0x13) == 18 && composerImpl.t()) {
            composerImpl.x()
        } else {
            AppTheme.wrap(Ho.b(-150031094, { content: b, contentChanged: Int ->
                if ((contentChanged and 3) == 2 && content.t()) {
                    content.x()
                } else {
                    // Back and cancel are wired only into the top bar. The scaffold body receives
                    // every other callback and both trade values.
                    val topBar = Ho.b(1255529189, TopBarContent(this, onBackPressed, onCancelPressed), content)
                    ScaffoldKt.a(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                        0L, 0L,
                        Ho.b(-1701095412,
                            ScaffoldBody(isLoading, nonMatchedTrade, matchedTrade, offeredTrade,
                                isRefreshing, refresh, this, onNonMatchedSearchedTradeTapped, findNonMatchedTradeFrom, findNonMatchedTradeExpires,
                                findNonMatchedTradeDate, findNonMatchedTradeDuration, findNonMatchedTradeRange, findNonMatchedTradeReceivingActivityDots,
                                findNonMatchedTradeCandidateActivityDots, onNonMatchedTradeCandidateTradeButtonPressed, onNonMatchedTradeCandidateShiftTapped,
                                onCancelTradePressed, showSwap, receivingEmployee, findMatchedCurrentUserTradeFrom, findMatchedTradeExpires,
                                findMatchedTradeReceivingDate, findMatchedTradeReceivingDuration, findMatchedTradeReceivingRange,
                                findMatchedTradeSendingDate, findMatchedTradeSendingDuration, findMatchedTradeSendingRange,
                                findMatchedSendingTo, findMatchedOtherUserTradeFrom), content), content, 384, 12582912, 131067)
                }
            }, composerImpl), composerImpl, 6)
        }
        val scope = composerImpl.W()
        if (scope != null) scope.d = { restartComposer: b, _: Int ->
            TradeReviewScreen(onBackPressed, onCancelPressed, isLoading, isRefreshing, refresh, nonMatchedTrade, onNonMatchedSearchedTradeTapped,
                findNonMatchedTradeFrom, findNonMatchedTradeExpires, findNonMatchedTradeDate, findNonMatchedTradeDuration, findNonMatchedTradeRange,
                findNonMatchedTradeReceivingActivityDots, findNonMatchedTradeCandidateActivityDots, onNonMatchedTradeCandidateTradeButtonPressed,
                onNonMatchedTradeCandidateShiftTapped, matchedTrade, offeredTrade, findMatchedOtherUserTradeFrom, findMatchedCurrentUserTradeFrom,
                findMatchedTradeExpires, findMatchedTradeReceivingDate, findMatchedTradeReceivingDuration, findMatchedTradeReceivingRange,
                findMatchedTradeSendingDate, findMatchedTradeSendingDuration, findMatchedTradeSendingRange, findMatchedSendingTo,
                onCancelTradePressed, showSwap, receivingEmployee, restartComposer, changed or 1, changed1, changed2, changed3)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = ComposeView(x0())
        val content = ScreenContent(this)
        // The content is bound to this instance, so every call builds a new view around the same
        // destination.
        contentView.setContent(ComposableLambdaImpl(1054914770, true, content))
        return contentView
    }

    override fun onTradeSelected(shiftTrade: ShiftTrade) {
        // Status, schedule id and trade id are all passed, so a trade without either id value
        // cannot be logged here.
        logEvent(TradeDirections(shiftTrade.status, shiftTrade.scheduleId.value, shiftTrade.id.value))
    }

    override fun onShiftSelected(shift: Shift) {
        logEvent(ShiftDirections(shift.id.value, DateTime.f(shift.start)))
    }

    override fun onReceivingShiftSelected(trade: ShiftTrade, receiving: Shift) {
        // The week id comes from the receiving shift's start date, not from the trade.
        val weekId = receiving.startDate.a.y
        navigateIfDestinationExists(TradeReviewToFinalizeTradeAction(trade.scheduleId.value, weekId, trade.id.value, receiving.id.value))
    }

    override fun onResponseMessage(response: TradeResponse) {
        // Whoever reads this result must use the same "MyTrades.response.message" key. The message
        // is resolved to plain text before it is stored.
        val result = Bundle().apply { putString("MyTrades.response.message", resolveText(response)) }
        // The result is handed over before navigateUp, while this destination is still current.
        FragmentResults.deliver(this, result)
        this.navigateUp()
    }

    // navigation
    override fun navigateToTrades() {
        val customNavController: NavController = Res.findNavController(this)
        // popBackStack with inclusive false keeps My Trades on top and returns false when it is
        // not on the back stack. In that case the schedule destination is tried instead.
        if ( !customNavController.popBackStack(R.id.myTrades,false) ) {
            customNavController.popBackStack(R.id.fragment_destination_schedule_v2, false)
        }
    }

    // Shared by the texts in this screen that pass fontSize and lineHeight; the moreActivities
    // text passes 0L and does not follow them.
    val fontSize = uH0.r(12)
    val lineHeight = uH0.r(20)
    // Resolved through Kodein's factory. Each call passes its own TradeReviewParams, and whether a
    // fresh presenter comes back depends on the binding.
    val presenterFactory: (TradeReviewParams) -> TradeReviewPresenter by factory()

}
