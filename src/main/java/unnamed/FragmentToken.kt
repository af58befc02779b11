package unnamed

import androidx.fragment.app.Fragment

/**
 * Subclassing fixes Fragment as ProviderBase's type argument, kept in the class signature.
 */
class FragmentToken : ProviderBase<Fragment>()
