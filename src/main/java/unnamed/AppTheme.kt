/*
 * Wraps Compose content in a light Material theme whose palette is read from the app's colour
 * resources.
 */
package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.daldario.purecloud.wfmandroid.R

/**
 * The app's Material theme for the Compose screens, with the colours of the app's resources.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Primary, its dark variant, the accent and the background map to their resources, text on
    // primary uses the white resource, and text on background and surface uses the default text
    // colour; other slots keep lightColors' defaults.
    MaterialTheme(
        colors = lightColors(
            primary = colorResource(R.color.colorPrimary),
            primaryVariant = colorResource(R.color.colorPrimaryDark),
            secondary = colorResource(R.color.colorAccent),
            background = colorResource(R.color.daldario_background_color),
            onPrimary = colorResource(R.color.white),
            onBackground = colorResource(R.color.default_text),
            onSurface = colorResource(R.color.default_text),
        ),
        content = content
    )
}
