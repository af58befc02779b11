/*
 * Subclasses TypeToken with PackageManager as its type argument; it has no members.
 */
package unnamed

import android.content.pm.PackageManager

class PackageManagerTypeToken : TypeToken<PackageManager>()
