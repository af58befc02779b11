package unnamed

import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade

/**
 * The trades a search found for one week, each with the shift it offers or asks for.
 */
data class SearchTradesResult(val trades: List<Entry>) {
    /**
     * isOffer: the shift is offered to others; isRequest: another agent asks for it.
     */
    data class Entry(val trade: ShiftTrade, val shift: Shift, val isOffer: Boolean, val isRequest: Boolean)
}
