package unnamed

import dev.icerock.moko.resources.desc.StringDesc

/**
 * The running-late dialog is open for activity.
 */
data class RunningLateDialog(val activity: ScheduleItem.Activity)

/**
 * How the running-late button is drawn: ACTIVE when a late request can be sent now.
 */
enum class ButtonColor {
    ACTIVE,
    INACTIVE
}

/**
 * A short message shown in a snackbar.
 */
data class SnackbarMessage(val text: StringDesc)
