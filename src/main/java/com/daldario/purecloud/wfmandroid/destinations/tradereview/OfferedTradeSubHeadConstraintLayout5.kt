/*
 * Content lambda for the offered-trade sub-head layout: it creates two refs, adds a start barrier
 * over the expiry ref, and composes text and expiresText, each with its own constraint block and
 * tag. Both texts share the colour from ColorIds.subHeadText, review.subHeadFontSize,
 * review.subHeadLineHeight and one weight. Each constraint block is cached through the composer
 * and rebuilt only when composer.K returns true for its input or the stored value is the empty
 * sentinel. onHelpersChanged goes to composer.z when outer.b ends the run different from its
 * starting value.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.h
import androidx.compose.ui.text.font.i
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.ColorIds
import unnamed.Gh
import unnamed.Hh
import unnamed.Lh
import unnamed.Oh
import unnamed.bX
import unnamed.bY
import unnamed.cY
import unnamed.i9
import unnamed.lE
import unnamed.rq
import unnamed.yq

internal class OfferedTradeSubHeadConstraintLayout5(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val review: DestinationTradeReview,
    private val text: String,
    private val expiresText: String,
) : (androidx.compose.runtime.b, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.b, p2: Int) {
        val composer = p1
        if ((p2 and 0x3) == 2 && composer.t()) {
            composer.x()
        } else {
            // Written on every run that is not skipped, before any layout work; a skipped run (p2
            // masked with 3 equals 2 and composer.t() true) leaves state untouched.
            state.value = Unit
            val outer = scope
            // Saved so the final check can compare it with outer.b once the helpers and texts are
            // set up.
            val baseId = outer.b
            outer.h()
            composer.L(-902227988)
            outer.g()
            val fromTextRef = outer.f()
            val expiresTextRef = outer.f()
            val elements = arrayOf<bY>(expiresTextRef)
            val margin = 0f
            // Start barrier in front of the expiry text
            val helperId = outer.d_3++
            val id = cY(helperId)
            // The contains list holds one entry, the string form of the expiry ref's a() value.
            val contains: Hh = Gh(CharArray(0))
            contains.o(Oh.o(elements[0].a().toString()))
            val barrier: Hh = outer.a(id)
            barrier.U("type", "barrier")
            barrier.U("direction", "start")
            barrier.S("margin", Lh(margin))
            barrier.S("contains", contains)
            outer.d(10)
            outer.d(elements[0].hashCode())
            outer.d(margin.hashCode())
            val barrierAnchor = yq.c(helperId, 0, id)
            val textColor = i9.h(ColorIds.subHeadText, composer)
            val fontSize = review.subHeadFontSize
            val fontWeight = i.E
            val modifier = androidx.compose.ui.c.a.y
            composer.L(-306182533)
            val anchorChanged = composer.K(barrierAnchor)
            // The stored value is reused unless composer.K(barrierAnchor) returned true or nothing
            // is stored yet; the cast below assumes it is a (rq) -> Unit block.
            var constrainFromText = composer.f()
            val empty = androidx.compose.runtime.b.a.a
            if (anchorChanged || constrainFromText === empty) {
                constrainFromText = ConstrainFromText(barrierAnchor)
                composer.E(constrainFromText)
            }
            val constrainFromTextBlock = constrainFromText as (rq) -> Unit
            composer.D()
            val fromTextModifier = h.a(
                ConstraintLayoutScope.e(modifier, fromTextRef, constrainFromTextBlock),
                "offeredTradeSubHeadFromText",
            )
            val lineHeight = review.subHeadLineHeight
            val baseScope: yq = outer
            TextKt.b(
                text, fromTextModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 2,
                false, 2, 0, null, null, composer, 196608, 3120, 119760,
            )
            bX.e(composer, SizeKt.q(modifier, 16f))
            composer.L(-306159782)
            // Uses or rather than ||, so composer.K is called for both refs on every run, even
            // when the first call already returns true.
            val refsChanged = composer.K(fromTextRef) or composer.K(expiresTextRef)
            var constrainExpiresText = composer.f()
            if (refsChanged || constrainExpiresText === empty) {
                constrainExpiresText = ConstrainExpiresText(fromTextRef, expiresTextRef)
                composer.E(constrainExpiresText)
            }
            val constrainExpiresTextBlock = constrainExpiresText as (rq) -> Unit
            composer.D()
            val expiresTextModifier = h.a(
                ConstraintLayoutScope.e(modifier, expiresTextRef, constrainExpiresTextBlock),
                "offeredTradeSubHeadExpiresText",
            )
            TextKt.b(
                expiresText, expiresTextModifier, textColor, review.subHeadFontSize, null, fontWeight, null, 0L, null,
                null, review.subHeadLineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 130000,
            )
            baseScope.c(arrayOf<bY>(fromTextRef, expiresTextRef))
            composer.D()
            // baseScope is the same object as outer, so this compares outer.b with the baseId read
            // at the start.
            if (baseScope.b != baseId) {
                val marker = lE.a_4
                composer.z(onHelpersChanged)
            }
        }
    }
}
