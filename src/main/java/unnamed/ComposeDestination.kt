package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.purecloud.wfmandroid.destinations.common.LoggedInUserContent

/**
 * Base for destinations whose UI is built with Compose.
 *
 * @param [screenIdentifier] Identifier under which the destination's screen is known.
 */
abstract class ComposeDestination(
    screenIdentifier: String
) : Destination(
    screenIdentifier,
    isFullScreen = false
) {
    /**
     * The content of the the view that is returned when [onCreateView] is called. Classes extending this class
     * will define the view to display within this function.
     */
    abstract fun ComposeViewContent(
        inflater: LayoutInflater,
        loggedInUserContainer: LoggedInUserContainer,
        composer: Composer
    )

    /**
     * The content composed by [RenderContent] inside the app theme.
     */
    abstract fun ComposeContent(composer: Composer)

    /**
     * Hosts [ComposeViewContent] in a [ComposeView].
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view's content is wrapped in LoggedInUserContent, which provides the container
        // handed to ComposeViewContent.
        return ComposeView(x0()).apply {
            setContent {
                LoggedInUserContent { loggedInUserContainer ->
                    ComposeViewContent(inflater, loggedInUserContainer, currentComposer)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @Composable
    fun RenderContent() {
        // Wraps ComposeContent in the app theme. currentComposer hands the active composer to a
        // function not marked @Composable.
        AppTheme.content { ComposeContent(currentComposer) }
    }
}
