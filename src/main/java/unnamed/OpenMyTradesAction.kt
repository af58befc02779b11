package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2

/** The schedule's My Trades button opens the user's trades. */
class OpenMyTradesAction(private val destination: DestinationScheduleV2) : (View) -> Unit {
    override fun invoke(view: View) {
        destination.findNavController().navigate(R.id.myTrades)
    }
}
