package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web address in whatever app handles it; the failure (no such app) is returned, not thrown.
 */
class UrlHandler(private val context: Context) {
    fun openUrl(url: String): Result<Unit> = runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
