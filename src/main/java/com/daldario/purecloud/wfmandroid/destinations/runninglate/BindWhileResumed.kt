package com.daldario.purecloud.wfmandroid.destinations.runninglate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.PresenterRef

// Binds the presenter to the screen each time the view lifecycle reaches RESUMED.
suspend fun bindWhileResumed(ct: PresenterRef, late: DestinationRunningLate) {
    // This suspends until the view is destroyed. The binding is cancelled below RESUMED and
    // started again on each resume.
    late.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        ct.bindView(this, late)
    }
}
