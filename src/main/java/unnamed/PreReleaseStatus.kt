package unnamed

/** Whether this build is a pre-release one; unreleased feature toggles are honoured only there. */
data class PreReleaseStatus(val isPreRelease: Boolean)
