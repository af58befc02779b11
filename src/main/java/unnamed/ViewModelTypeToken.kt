package unnamed

/**
 * Keeps ITimeOffRequestListViewModel as the type argument past erasure.
 */
class ViewModelTypeToken : TypeCapture<ITimeOffRequestListViewModel>()
