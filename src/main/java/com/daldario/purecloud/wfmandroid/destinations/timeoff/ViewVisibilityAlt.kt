package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View

/**
 * Helper to toggle [visible] from Boolean.
 */
var View.altVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) { visibility = if (value) View.VISIBLE else View.GONE }
