/*
 * Captures TvInputManager as a type argument that reflection can read at runtime.
 */
package unnamed

import android.media.tv.TvInputManager

class TvInputManagerType : TypeToken<TvInputManager>()
