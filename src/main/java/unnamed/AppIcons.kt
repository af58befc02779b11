/*
 * Supplies icons for the Compose screens; close() returns Material's filled Close vector.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the Compose screens.
 */
object AppIcons {
    fun close(): ImageVector = Icons.Filled.Close
}
