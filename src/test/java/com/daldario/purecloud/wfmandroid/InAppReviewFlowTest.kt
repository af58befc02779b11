/*
 * Builds a DI container holding a FakeReviewManager and a view model that counts review-flow
 * resets, then starts a bare activity. The test requests a review flow from that manager and
 * attaches a ReviewFlowListener and a ReviewFlowCallback that both take the same container.
 * Completion listeners run on the main looper, so it is idled before the count is checked.
 */
package com.daldario.purecloud.wfmandroid

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.daldario.tempo.presentation.viewmodels.IAppViewModel
import com.daldario.tempo.util.coroutines.WStateFlow
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppActions
import unnamed.LoggedInUserContainer
import unnamed.ReviewFlowCallback
import unnamed.ReviewFlowListener

/**
 * A review request runs the review flow over the activity with the review manager bound in the container (the
 * library's FakeReviewManager here, as the Play review service cannot run), and when the flow closes the app's
 * review flow starts over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppReviewFlowTest {
    /**
     * Only resetInAppReviewFlow records anything; mobileAccess throws, so the test fails if the
     * flow calls it.
     */
    private class App : IAppViewModel, AppActions {
        var resets = 0
        override fun pushRegistrationEvents(): Flow<LoggedInUserContainer> = emptyFlow()
        override fun reviewRequests(): Flow<Unit?> = emptyFlow()
        override fun mobileAccess(): WStateFlow<Boolean?> = throw UnsupportedOperationException()
        override fun onAppResumed() {}
        override fun onSessionChecked() {}
        override fun setAgent(agent: LoggedInUserContainer?) {}
        override fun refreshCanAccessApp() {}
        override fun deregisterForPushNotifications(onComplete: ((Boolean) -> Unit)?) {}
        override fun showInAppReviewOnCondition(condition: Boolean) {}
        override fun resetInAppReviewFlow() { resets++ }
    }

    @Test
    fun aFinishedReviewFlowStartsTheAppsReviewFlowOver() {
        val app = App()
        val manager = FakeReviewManager(RuntimeEnvironment.getApplication())
        // Listener and callback share this one container, so anything resolving ReviewManager gets
        // the same fake that issued the request.
        val owner = object : DIAware {
            override val di = DI {
                bind<ReviewManager>() with instance(manager)
                bind<IAppViewModel>() with instance(app)
            }
        }
        // A plain Activity suffices, as the test's config starts a plain Application.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(activity, owner, ReviewFlowCallback(owner)))
        // Without this idle the completion listener has not run yet and resets is still 0.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one, so a flow that resets twice fails as well.
        assertEquals(1, app.resets)
    }
}
