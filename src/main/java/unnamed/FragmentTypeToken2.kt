/*
 * Declares an empty TypeToken subclass with android.app.Fragment as its type argument.
 */
package unnamed

import android.app.Fragment

class FragmentTypeToken2 : TypeToken<Fragment>()
