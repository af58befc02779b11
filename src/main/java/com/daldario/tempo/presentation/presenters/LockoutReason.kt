package com.daldario.tempo.presentation.presenters

/**
 * Why the user is kept out of the app; the lockout screen receives it as its navigation argument.
 */
enum class LockoutReason {
    MissingPermission,
    MissingManagementUnit
}
