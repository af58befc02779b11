package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.presentation.presenters.LockoutReason

/**
 * Navigates from anywhere to the lockout screen, with the reason as its argument.
 */
data class LockoutDirections(val lockoutReason: LockoutReason) : NavDirections {
    override val actionId: Int = R.id.action_global_destination_permissions_error

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("lockoutReason", lockoutReason) }
}
