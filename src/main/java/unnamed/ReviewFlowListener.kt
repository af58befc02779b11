package unnamed

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Once the review service has prepared a review, shows it over the activity; the callback runs when it closes.
 * Nothing is shown when the request failed.
 */
class ReviewFlowListener(
    private val activity: Activity,
    private val owner: DIAware,
    private val onReviewFinished: OnCompleteListener<Void>
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) return
        val reviewManager: ReviewManager = owner.direct.instance()
        reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener(onReviewFinished)
    }
}
