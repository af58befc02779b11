/*
 * Pairs each notification data category with the string tag kept in value.
 */
package com.daldario.purecloud.wfmshared.data.entities

enum class NotificationDataType(val value: String) {
    Schedule("wfm_schedule"),
    TimeOffRequest("wfm_time_off"),
    ShiftTrade("wfm_shift_trade"),
}
