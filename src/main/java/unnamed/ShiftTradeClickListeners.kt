package unnamed

import android.view.View
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview.DayListFragment

/** The Trade button of a shift's head row in the day list: opens the create-trade screen for the shift. kind is kept for the callers that pass it. */
class PrevClickListener(private val shiftInfo: ShiftInfoEvent?, private val kind: Int, private val holder: ShiftTradeViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        shiftInfo?.let { holder.fragment.navigateToShift(DayListFragment.SHOW_TRADE_DETAIL, it) }
    }
}

/** The Drop button of a shift's head row in the day list: asks to confirm giving the shift away. */
class ActionClickListener(private val shiftInfo: ShiftInfoEvent?, private val kind: Int, private val holder: ShiftTradeViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        shiftInfo?.let { holder.fragment.navigateToShift(DayListFragment.PICKUP_SHIFT, it) }
    }
}
