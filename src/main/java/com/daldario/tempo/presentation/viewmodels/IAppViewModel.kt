package com.daldario.tempo.presentation.viewmodels

import com.daldario.tempo.util.coroutines.WStateFlow
import kotlinx.coroutines.flow.Flow
import unnamed.LoggedInUserContainer

/**
 * What the main activity asks of the app view model: when to register for push and ask for a review, whether
 * the signed-in user may use the app on mobile, and the app's resume and session-check steps.
 */
interface IAppViewModel {
    /** Emits the signed-in user's container each time a sign-in completes: the device registers for push then. */
    fun pushRegistrationEvents(): Flow<LoggedInUserContainer>

    /** Unit when the in-app review should be shown, null once it no longer should. */
    fun reviewRequests(): Flow<Unit?>

    /** Null while undecided, false when the signed-in user has no mobile access. */
    fun mobileAccess(): WStateFlow<Boolean?>

    fun onAppResumed()

    /** The session was checked on resume: the signed-in user's access is checked again. */
    fun onSessionChecked()

    /** Sets the signed-in agent; null clears it, as before moving to the lockout screen. */
    fun setAgent(agent: LoggedInUserContainer?)
}
