/*
 * Declares an empty TypeToken subclass with InputMethodManager as its type argument.
 */
package unnamed

import android.view.inputmethod.InputMethodManager

class InputMethodManagerTypeToken : TypeToken<InputMethodManager>()
