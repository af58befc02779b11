package unnamed

import com.daldario.tempo.presentation.viewmodels.IAppViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The review flow has ended (the library does not say whether the user left a review): the review flow of the
 * app starts over, with the time it was shown.
 */
class ReviewFlowCallback(private val owner: DIAware) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        (owner.direct.instance<IAppViewModel>() as? AppActions)?.resetInAppReviewFlow()
    }
}
