package com.daldario.tempo.domain.entities

/**
 * Whether this device may show the in-app review now.
 */
enum class InAppReviewDeviceStatus {
    AllowInAppReview,
    DenyInAppReview
}
