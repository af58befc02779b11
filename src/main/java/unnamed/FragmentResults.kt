package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/**
 * Hands the outcome of a trade screen to My Trades, which shows the message it carries under
 * "MyTrades.response.message" once it is back on screen.
 */
object FragmentResults {
    const val MY_TRADES_RESPONSE = "MyTrades.response"

    fun deliver(fragment: Fragment, result: Bundle) {
        fragment.setFragmentResult(MY_TRADES_RESPONSE, result)
    }

    fun setResult(fragment: Fragment, result: Bundle) {
        deliver(fragment, result)
    }
}
