package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmshared.presentation.entities.AvailableTimeOffStatus
import korlibs.time.Date

/**
 * One chosen day on the check step's breakdown: its weekday, date and the time off asked for it,
 * the start on a partial day, how free the day is, and whether tapping it opens the day's editor.
 */
data class TorBreakdownItem(
    val day: Date,
    val weekDay: TitleProvider,
    val weekDayDescription: TitleProvider,
    val date: Label,
    val duration: Label,
    val startTime: TitleProvider?,
    val status: AvailableTimeOffStatus,
    val isClickable: Boolean,
) {
    /** A text as shown and as read out. */
    data class Label(val text: TitleProvider, val description: TitleProvider)
}

/** A text of the app, resolved in the composition's context. */
@Composable
fun textResource(text: TitleProvider): String = text.toString(LocalContext.current)

@Composable
fun themeColor(id: Int): Color = androidx.compose.ui.res.colorResource(id)

@Composable
fun imagePainter(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

/** The breakdown's colours (resource ids): warnings, text, a waitlisted day, a free day. */
object AppColors {
    val alert = R.color.daldario_warm_red
    val text = R.color.default_text
    val hot = R.color.torWaitlistColor
    val neutral = R.color.paleGreyLightBgs
}

object BadgeColors {
    val fireBackground = Color.White
}
