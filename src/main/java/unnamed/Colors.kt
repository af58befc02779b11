package unnamed

import com.daldario.purecloud.wfmandroid.R

/** A colour of the app's resources, by its resource id. */
typealias ContentDescriptionKey = Int

/** The colours the running-late screen names. */
object Colors {
    val WHITE: ContentDescriptionKey = R.color.white
    val BLUE_SLASH_BLUE_20: ContentDescriptionKey = R.color.blue_slash_blue_20
    val DALDARIO_BLUE: ContentDescriptionKey = R.color.daldario_blue
    val RUNNING_LATE_SLIDER_UNSELECTED_TRACK: ContentDescriptionKey = R.color.running_late_slider_unselected_track
    val RUNNING_LATE_SLIDER_SELECTED_TRACK: ContentDescriptionKey = R.color.running_late_slider_selected_track
    val RUNNING_LATE_SLIDER_THUMB: ContentDescriptionKey = R.color.running_late_slider_thumb
}
