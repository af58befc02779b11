package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.utilities.toZonedDateTimeUtcOrLocal
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.TradeReviewPresenter
import unnamed.format
import unnamed.formatDateTimeWith

/** Trade expires date label. */
class TradeExpires(private val presenter: TradeReviewPresenter) : (ShiftTrade) -> Any {
    /**
     * expiration is read as UTC (isUtc = true); toLocalDateTime drops the zone before date-only
     * formatting with slashes.
     */
    override fun invoke(trade: ShiftTrade): Any =
        TitleProvider.format(
            StringResourceHolder.tradeReviewExpiresFormat,
            toZonedDateTimeUtcOrLocal(trade.expiration, isUtc = true)
                .toLocalDateTime()
                .formatDateTimeWith(StringResourceHolder.dateFormatDateWithSlashes)
        )
}
