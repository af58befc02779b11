package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResultCallback
import com.ralrito.purecloud.android.session.activity.AuthControllerActivity
import com.ralrito.purecloud.android.session.domain.ApiEnvironment

/**
 * Receives the region picked in RegionSelectionActivity: a region opens its login page, no region
 * (the picker was left) cancels the login.
 */
class RegionResultCallback(val activity: AuthControllerActivity) : ActivityResultCallback<ApiEnvironment?> {
    override fun onActivityResult(result: ApiEnvironment?) {
        if (result != null) {
            activity.viewModel.presentLogin(result)
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
