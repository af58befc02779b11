/*
 * Builds the expires label for a trade row. It takes the trade's expiresAt, converts it to a zoned
 * date-time, formats it as a short date with slashes, and puts that date into the expires format
 * string resource.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.utilities.toZonedDateTimeUtcOrLocal
import unnamed.DateTimeFormats
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.TradeListItem
import unnamed.Transformer
import unnamed.stringResource

/**
 * Formats the expiration label of a trade.
 */
internal class ExpiresLabelFunction :
    Transformer<TradeListItem, TitleProvider> {
    override fun transform(t: TradeListItem): TitleProvider {
        val trade = t.entry.trade
        return TitleProvider.stringResource(
            StringResourceHolder.tradeReviewExpiresFormat,
            DateTimeFormats.formatDateWithSlashes(
                trade.expiresAt.toZonedDateTimeUtcOrLocal(true).toDateTime(),
                StringResourceHolder.shortDateFormat
            )
        )
    }
}
