/*
 * Click listener that chooses its route by the kind passed at construction: it either goes from
 * the time-off details screen to the time-off screen, or from the request list to one request's
 * details.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.daldario.purecloud.wfmandroid.R;
import com.daldario.purecloud.wfmandroid.destinations.common.Destination;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the action. With 0, target must be the details screen (a Destination); otherwise a
 * TimeOffRequestListCellData. A mismatch fails the cast on click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Action-only directions carry no arguments, so the destination opens with the
                // action's defaults.
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_fragment_destination_time_off_details_to_fragment_destination_time_off);
                ((Destination) obj).navigateTo(action);
                return;
            default:
                // A null view fails here, before the controller is looked up from the view's
                // hierarchy.
                Intrinsics.checkNotNull(view);
                NavController navController = Navigation.findNavController(view);
                // The row's requestId wrapper is unwrapped to its string value, which must not be
                // null.
                String requestId = ((TimeOffRequestListCellData) obj).requestId.value;
                Intrinsics.checkNotNullParameter(requestId, "torId");
                Bundle bundle = new Bundle();
                // The details screen receives the id under torId along with pushNotification
                // false, e.g. a request id value of abc sends torId=abc and
                // pushNotification=false.
                bundle.putString("torId", requestId);
                bundle.putBoolean("pushNotification", false);
                navController.navigate(R.id.action_navigate_from_time_off_list_to_time_off_details, bundle, null);
                return;
        }
    }
}
