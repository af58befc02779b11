/*
 * Fixes TypeToken's type argument to ViewModel, imported as ClosableViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel as ClosableViewModel

class ManagerTypeToken : TypeToken<ClosableViewModel>()
