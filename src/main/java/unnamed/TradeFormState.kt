/*
 * Ties the trade form to this Android app: aliases name the form state and its user type, Compose
 * wrappers turn resource ids and vector icons into colours, painters and strings, and the
 * AppColors extensions map palette names to resource ids.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.Shift

/** The create/update trade form reads its state and sends its requests through the screen's presenter. */
typealias TradeFormState = DelegatingCreateUpdateTradePresenter

typealias TradeUser = UserItem

/** The traded shift as a summary; tapping it opens the shift unless onClick is null. */
@Composable
fun ShiftItem(shift: Shift?, modifier: Modifier, onClick: (() -> Unit)?) = TradeSummary(shift, modifier, onClick ?: {})

/** A centred message while something loads. */
@Composable
fun LoadingMessage(message: String) {
    // Filling the width with 16 dp padding lets the centred text sit in the middle of its parent.
    Text(text = message, modifier = Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
}

/**
 * colorResource reads the current configuration, so it can only run during composition.
 */
@Composable
fun resourceColor(id: Int): Color = colorResource(id)

/**
 * rememberVectorPainter keeps the painter across recompositions for the same icon.
 */
@Composable
fun resourcePainter(icon: ImageVector): Painter = rememberVectorPainter(icon)

@Composable
fun resourceString(resource: StringResource): String = localizedString(resource)

/**
 * Each AppColors property yields a resource id, an Int, not a Color; resourceColor turns it into a
 * Color inside composition.
 */
val AppColors.accent get() = R.color.daldario_blue
val AppColors.shiftItemBackground get() = R.color.paleGreyLightBgs
/**
 * contentBackground and switchThumb use the platform's white, not an app colour.
 */
val AppColors.contentBackground get() = android.R.color.white
/**
 * disabledText and primaryText share one resource, so changing it changes both.
 */
val AppColors.disabledText get() = R.color.default_text
val AppColors.primaryText get() = R.color.default_text
val AppColors.error get() = R.color.shift_trade_error_message
val AppColors.switchThumb get() = android.R.color.white
val AppColors.cancelBackground get() = R.color.daldario_warm_red
