/*
 * Calls clearStaleFocus on the time-off create destination and does nothing else.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationTimeOffCreate

private fun DestinationTimeOffCreate.clearDateTimePicker() {
    clearStaleFocus()
}
