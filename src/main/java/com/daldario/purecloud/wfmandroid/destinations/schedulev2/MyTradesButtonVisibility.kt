/*
 * Shows the toolbar's my-trades button only while unapproved scheduling requests exist; otherwise
 * the button is GONE and takes no space.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import android.view.View

@Suppress("FunctionName")
private class MyTradesButtonVisibility(
    private val destination: DestinationScheduleV2
) {

    fun update(unapprovedSchedulingRequestsExist: Boolean) {
        destination.toolbarBinding.myTradesButton.visibility =
            if (unapprovedSchedulingRequestsExist) View.VISIBLE else View.GONE
    }

}
