/*
 * Stores saveEnabled, then rebuilds the options menu, throwing if no activity is attached.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

fun DestinationTimeOffEdit.setMenuEnabled(enabled: Boolean) {
    saveEnabled = enabled
    requireActivity().invalidateOptionsMenu()
}
