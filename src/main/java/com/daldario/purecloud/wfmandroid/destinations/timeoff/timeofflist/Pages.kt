/*
 * Names two pages of the time-off list as enum constants.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist

enum class Pages {
    TOR_SUMMARY_PAGE, ALL_REQUESTS_PAGE
}
