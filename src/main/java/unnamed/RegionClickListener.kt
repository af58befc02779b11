/*
 * Handles a click by sending the spinner's selected ApiEnvironment back as "selectedRegion" with
 * RESULT_OK, then finishing the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View

import com.ralrito.purecloud.android.session.activity.RegionSelectionActivity
import com.ralrito.purecloud.android.session.domain.ApiEnvironment

class RegionClickListener(val activity: RegionSelectionActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        val y = activity
        val intent = Intent()
        // The cast throws if the selected item is null or not an ApiEnvironment.
        val selectedItem = y.binding.regionSpinner.selectedItem as ApiEnvironment
        intent.putExtra("selectedRegion", selectedItem)
        y.setResult(Activity.RESULT_OK, intent)
        y.finish()
    }
}
