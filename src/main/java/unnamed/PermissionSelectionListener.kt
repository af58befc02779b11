/*
 * Dialog click handler that ignores which button was pressed and passes the permission in
 * permissionRef to the destination's presenter. The ref is read at click time, so it sees later
 * changes. A non-permission element makes the cast throw.
 */
package unnamed

import android.content.DialogInterface
import com.daldario.purecloud.wfmandroid.destinations.initialize.DestinationInitialize
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import kotlin.jvm.internal.Ref

class PermissionSelectionListener(
    val destination: DestinationInitialize,
    val permissionRef: Ref.ObjectRef<*>
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        destination.presenter.selectLowerEnvironment(permissionRef.element as LowerEnvironmentSelectionPermission)
    }

}
