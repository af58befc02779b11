/*
 * Asks the hosting activity to rebuild its options menu, and does nothing when no activity is
 * attached.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

fun DestinationTimeOffEdit.invalidateMenu(secs: Boolean) {
    activity?.invalidateOptionsMenu()
}
