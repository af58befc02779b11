/*
 * Composes the cancel-trade controls inside a ConstraintLayout scope. It takes two references from
 * scope. It emits a 16-sized progress indicator, tagged cancelTrade.progressIndicator, when
 * Intrinsics.a(isEnabled, true) is true. It always emits a button, tagged cancelTrade.button, that
 * receives onClick. The button's enabled argument is the negation of a second Intrinsics.a call
 * with the same arguments. If scope.b differs after composing from the value read before
 * scope.h(), onDone is passed to composer.z.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ButtonKt
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.TestTagKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.ColorTokens
import unnamed.Function2
import unnamed.ComposeLambdas
import unnamed.Intrinsics
import unnamed.RememberHelpers
import unnamed.Supplier2
import unnamed.ThemeColors
import unnamed.Transformer
import unnamed.KotlinUnit
import unnamed.State

class CancelTradeLayoutBlock5(
    @JvmField val toggle :State,
    @JvmField val scope :ConstraintLayoutScope,
    @JvmField val onDone : Supplier2<Any?>,
    @JvmField val isEnabled: Boolean?,
    @JvmField val onClick : Supplier2<Any?>
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, flags: Int): Any? {
        // The body runs unless the low two bits of flags equal 2 and composer.t() is true. In that
        // case only composer.x() runs.
        if ((flags and 3) != 2 || !composer.t()) {
            toggle.value = KotlinUnit.INSTANCE
            val hashBefore   = scope.b
            scope.h()
            composer.L(1618148978)
            // the references object is owned by this scope, so refs come from the scope itself
            scope.g()
            // Both references come from consecutive scope.f() calls made after scope.h() and
            // scope.g(). indicatorRef is taken first, so swapping these two calls swaps which
            // element gets which reference.
            val indicatorRef = scope.f()
            val buttonRef   = scope.f()
            composer.L(-1056178915)
            val inProgress=true
            val progressFlag=isEnabled
            val showProgress =Intrinsics.a(progressFlag, inProgress)
            val empty = Composer.Empty
            val modifier = Modifier.Companion
            if (showProgress) {
                val color = ThemeColors.resolve(ColorTokens.accent, composer)
                composer.L(-1056171704)
                // The indicator's constraint block is built from buttonRef. It is recreated and
                // passed to composer.E when composer.K(buttonRef) is true or composer.f() returns
                // Composer.Empty.
                val refChanged = composer.K(buttonRef)
                var remembered = composer.f()
                if ((refChanged ) || (remembered === empty)) {
                    remembered = DestinationTradeReview.ProgressIndicatorConstraints(buttonRef)
                    composer.E(remembered)
                }
                val constrainBlock = remembered as Transformer<Any, Any?>
                composer.D()
                ProgressIndicatorKt.a(0.0f, 0, 0, 28, color, 0L, composer , TestTagKt.a
                        (SizeKt.m(ConstraintLayoutScope.e(modifier, indicatorRef, constrainBlock), 16f),"cancelTrade.progressIndicator"))
            }
            composer .D()
            val enabled = !Intrinsics.a(progressFlag, inProgress)
            composer .L(-1056155591)
            var remembered = composer.f()
            // CancelButtonConstraints.INSTANCE has no key, so it is stored only when composer.f()
            // returns Composer.Empty.
            if (remembered === empty) {
                remembered = DestinationTradeReview.CancelButtonConstraints.INSTANCE
                composer .E(remembered)
            }
            val constrainBlock = remembered as Transformer<Any, Any?>
            composer .D()
            val buttonModifier = TestTagKt.a(ConstraintLayoutScope.e(modifier,buttonRef,constrainBlock),"cancelTrade.button")
            val content = ComposeLambdas.cancelTradeButtonContent
            ButtonKt.a(onClick, buttonModifier, enabled, null, null, null, null, null, null,content, composer,805306368 , 504)
            // This pairs with composer.L(1618148978). The composer.D() before the enabled check
            // pairs with composer.L(-1056178915), which stays open across the optional indicator.
            composer.D()
            if(scope.b!=hashBefore) {
                val marker = RememberHelpers.marker
                composer.z(onDone)
            }
        } else {
            composer.x()
        }
        return KotlinUnit.INSTANCE
    }

}
