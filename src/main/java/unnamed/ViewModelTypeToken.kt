/*
 * Subclass fixing TypeToken's argument to ITimeOffRequestListViewModel, kept in its superclass
 * signature.
 */
package unnamed

import com.daldario.tempo.presentation.viewmodels.ITimeOffRequestListViewModel

class ViewModelTypeToken : TypeToken<ITimeOffRequestListViewModel>()
