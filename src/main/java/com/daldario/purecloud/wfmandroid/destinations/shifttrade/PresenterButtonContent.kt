/*
 * Draws a button label taken from the presenter's store. A PresenterStateMapper built from the
 * presenter maps the store state to a StringResource, which is resolved and drawn as 14 sp text in
 * ColorTokens.textButtonColor. invoke takes three untyped arguments: scope is unused, the second
 * must be the composer and the third an Int-valued Number, or the casts throw ClassCastException.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.material.TextKt

import unnamed.ColorTokens
import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.OneArgFunction
import unnamed.PresenterStateMapper
import unnamed.StateCollectors
import unnamed.StringResource
import unnamed.StringResources
import unnamed.TextAlignment
import unnamed.TextUnits
import unnamed.ThemeColors
import unnamed.ThreeArgFunction
import unnamed.UnitValue

class PresenterButtonContent(@JvmField val presenter: DelegatingCreateUpdateTradePresenter) : ThreeArgFunction {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as androidx.compose.runtime.b
        val changed = (changedArg as Number).toInt()
        // With changed = 16, (16 and 0x11) is 16, so if composer.t() is also true only
        // composer.x() runs and nothing is drawn. changed = 17 gives 17, and the text is drawn.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.x()
        } else {
            val presenterButtonContent = presenter
            composer.L(1561674568)
            composer.L(1230163204)
            val presenterChanged = composer.k(presenterButtonContent)
            var remembered = composer.f()
            // A new PresenterStateMapper is created and passed to composer.E only when composer.k
            // reports true for the presenter or composer.f() returns the sentinel; otherwise the
            // value from composer.f() is reused.
            if (presenterChanged || remembered == androidx.compose.runtime.b.a.a) {
                remembered = PresenterStateMapper(presenterButtonContent, 1)
                composer.E(remembered)
            }
            val mapper = remembered as OneArgFunction
            composer.D()
            // The collected value is cast to StringResource, so a mapped value of any other type
            // fails with ClassCastException.
            val labelState = StateCollectors.collectMapped(presenterButtonContent.store, mapper, composer, 0)
            composer.D()
            val label = StringResources.resolve(labelState.getValue() as StringResource, composer)
            val fontSize = TextUnits.sp(14)
            TextKt.b(
                    label,
                    null,
                    ThemeColors.resolve(ColorTokens.textButtonColor, composer),
                    fontSize,
                    null,
                    androidx.compose.ui.text.font.i.E,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    130514
            )
        }
        return UnitValue.INSTANCE
    }
}
