package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import com.daldario.purecloud.wfmandroid.R

/**
 * What the time-off scale draws: how much of the balance the request takes (ratio, 0 to 1), the two
 * labels at its ends, the text read out for it, and the kind of scale.
 */
data class ScaleContextData(
    val scaleType: ScaleType,
    val ratio: Double,
    val balanceLabel: TitleProvider,
    val requestLabel: TitleProvider,
    val contentDescription: TitleProvider,
) {
    /** The kinds of scale and their colours; the legend explains the single scale's. */
    enum class ScaleType(
        val primaryColor: Int,
        val secondaryColor: Int,
        val stripeColor: Int,
        val icon: Int = R.drawable.ic_tor_status_action_required,
        val iconContentDescription: StringResource = StringResourceHolder.torScaleExceedsBalance,
        val iconLabel: StringResource = StringResourceHolder.torScaleExceedsBalance,
        val emptyBarColor: Int = R.color.list_divider,
    ) {
        SingleScale(R.color.torScaleContextAvailableBalance, R.color.torScaleContextRequestedHoursPrimary, R.color.torScaleContextRequestedHoursSecondary),
        SingleScaleAlternate(R.color.torScaleContextAvailableBalance, R.color.torScaleContextRequestedHoursSecondary, R.color.torScaleContextRequestedHoursPrimary),
        DoubleScale(R.color.torScaleContextAvailableBalance, R.color.torScaleContextRequestedHoursPrimary, R.color.torScaleContextExceedsBalance),
        DoubleScaleWithIcon(R.color.torScaleContextAvailableBalance, R.color.torScaleContextRequestedHoursPrimary, R.color.torScaleContextExceedsBalance),
        Legend(R.color.torScaleContextAvailableBalance, R.color.torScaleContextRequestedHoursPrimary, R.color.torScaleContextRequestedHoursSecondary),
    }
}

/** A text of the app in the composition's context. */
@Composable
fun stringResource(text: TitleProvider): String = text.toString(LocalContext.current)

@Composable
fun stringResource(text: StringResource): String = text.resolve(LocalContext.current)

@Composable
fun colorResource(id: Int): Color = androidx.compose.ui.res.colorResource(id)

@Composable
fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
