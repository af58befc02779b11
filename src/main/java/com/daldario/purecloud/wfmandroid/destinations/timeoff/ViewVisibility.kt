/*
 * Reads and writes visibility as a Boolean; false means GONE, not INVISIBLE.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View

var View.visible: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        this.visibility = if (value) View.VISIBLE else View.GONE
    }
