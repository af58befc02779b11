/*
 * Declares a named TypeToken subclass that fixes Android's AudioManager as its type argument.
 */
package unnamed

import android.media.AudioManager

class AudioManagerTypeToken : TypeToken<AudioManager>()
