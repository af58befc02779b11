/*
 * Draws the presenter's dialogTitle as text, with no color, size or alignment passed. invoke takes
 * two untyped arguments, the composer and an Int-valued Number, and returns UnitValue.INSTANCE.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.material.TextKt

import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.StringResources
import unnamed.TwoArgFunction
import unnamed.UnitValue

class TitleTextContent(@JvmField val presenter: DelegatingCreateUpdateTradePresenter) : TwoArgFunction {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as androidx.compose.runtime.b
        // The mask here is 3. With changed = 2, (2 and 3) is 2, so if composer.t() is also true
        // only composer.x() runs. changed = 3 gives 3, and the title is drawn.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.t()) {
            composer.x()
        } else {
            TextKt.b(
                    StringResources.resolve(presenter.dialogTitle, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
            )
        }
        return UnitValue.INSTANCE
    }
}
