/*
 * Draws the submit button's label. presenter.submitLabel is resolved through StringResources and
 * drawn as 14 sp text in FixedColors.buttonText. Unlike PresenterButtonContent, it reads the label
 * straight from the presenter instead of mapping the store state.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.material.TextKt

import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.FixedColors
import unnamed.StringResources
import unnamed.TextAlignment
import unnamed.TextUnits
import unnamed.ThreeArgFunction
import unnamed.UnitValue

class SubmitButtonContent(@JvmField val presenter: DelegatingCreateUpdateTradePresenter) : ThreeArgFunction {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as androidx.compose.runtime.b
        val changed = (changedArg as Number).toInt()
        // When changed masked by 0x11 equals 16 and composer.t() is true, only composer.x() runs.
        // Any other combination draws the label; for example, changed = 1 gives 1.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.x()
        } else {
            val label = StringResources.resolve(presenter.submitLabel, composer)
            val fontSize = TextUnits.sp(14)
            TextKt.b(
                    label,
                    null,
                    FixedColors.buttonText,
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
                    200064,
                    0,
                    130514
            )
        }
        return UnitValue.INSTANCE
    }
}
