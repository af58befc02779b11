/*
 * Subclass fixing TypeToken's argument to View, kept in its superclass signature.
 */
package unnamed

import android.view.View

class ViewTypeToken : TypeToken<View>()
