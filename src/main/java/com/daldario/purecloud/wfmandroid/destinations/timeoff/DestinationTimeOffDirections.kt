package com.daldario.purecloud.wfmandroid.destinations.timeoff

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldario.purecloud.wfmandroid.R

/**
 * Navigation actions that start at the time-off list.
 */
class DestinationTimeOffDirections private constructor() {
    companion object {
        fun actionNavigateFromTimeOffListToCreateTor(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigate_from_time_off_list_to_time_off_create)

        // The balances screen is reached by its destination id; it has no action of its own.
        fun actionNavigateFromTimeOffListToHrisBalances(): NavDirections =
            ActionOnlyNavDirections(R.id.fragment_destination_hris_balances)
    }
}
