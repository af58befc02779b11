package unnamed

import androidx.fragment.app.Fragment

/**
 * Subclassing fixes Fragment as TypeToken's type argument, kept in the class signature.
 */
class FragmentToken : TypeToken<Fragment>()
