/*
 * Fills the trade screen's scaffold: TradeTopBar and TradeScaffoldBody, built from the same
 * presenter and trade, go through Ho.b and into ScaffoldKt.a together with the
 * AppColors.background colour.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.foundation.ScrollState
import androidx.compose.material.ScaffoldKt
import androidx.compose.runtime.b
import unnamed.AppColors
import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.Ho
import unnamed.i9

internal class ScaffoldContent(
    private val presenter: DelegatingCreateUpdateTradePresenter,
    private val scrollState: ScrollState,
    private val trade: DestinationCreateUpdateTrade
) : Function2<b, Int, Unit> {
    override fun invoke(composer: b, flags: Int) {
        // When flags masked with 3 equals 2 (for example 6) and t() returns true, x() runs and the
        // scaffold is not rebuilt.
        if ((flags and 3) == 2 && composer.t()) {
            composer.x()
        } else {
            ScaffoldKt.a(
                null, null, Ho.b(2035381462, TradeTopBar(trade, presenter), composer), null, null, null, 0,
                false, null, false, null, 0.0f, 0L, 0L, 0L, i9.h(AppColors.background, composer), 0L,
                Ho.b(-437200515, TradeScaffoldBody(presenter, scrollState, trade), composer), composer, 384, 12582912, 98299
            )
        }
    }
}
