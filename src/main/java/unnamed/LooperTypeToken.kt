/*
 * Subclasses TypeToken with Looper as its type argument; it has no members.
 */
package unnamed

import android.os.Looper

class LooperTypeToken : TypeToken<Looper>()
