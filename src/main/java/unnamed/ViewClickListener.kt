package unnamed

import android.view.View

/** The edit screen's cancel button: asks the view model to cancel the request. */
class ViewClickListener(private val viewModel: ITimeOffRequestEditViewModel) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.cancelTimeOffRequest()
    }
}
