package com.daldario.purecloud.wfmandroid.presentation.entity

/**
 * The state of a shift trade as the screens pass it in navigation arguments (an enum, so a bundle
 * carries it as Serializable).
 */
enum class ShiftTradeState {
    Unmatched,
    Matched,
    Approved,
    Denied,
    Expired,
    Canceled
}
