/*
 * Declares a semantics key and a receiver property that stores a DesignInfoProvider under that key
 * by delegation.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

val designInfoKey = SemanticsPropertyKey<DesignInfoProvider>("DesignInfoProvider")

var SemanticsPropertyReceiver.designInfoProvider: DesignInfoProvider by designInfoKey
