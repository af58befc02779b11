package unnamed

import android.view.View
import android.widget.Toast
import com.daldario.purecloud.wfmandroid.destinations.initialize.DestinationInitialize
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission

/**
 * The hidden test feature: a long press on the logo allows, or again denies, choosing a lower environment in the
 * region picker of the next sign-in.
 */
class DestinationLongClickListener(private val fragment: DestinationInitialize) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val holder = fragment.presenter
        val next = if (holder.lowerEnvironmentSelectionPermission.allowed) {
            LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection
        } else {
            LowerEnvironmentSelectionPermission.AllowLowerEnvironmentSelection
        }
        holder.lowerEnvironmentSelectionPermission = next
        Toast.makeText(view.context, next.name, Toast.LENGTH_SHORT).show()
        return true
    }
}
