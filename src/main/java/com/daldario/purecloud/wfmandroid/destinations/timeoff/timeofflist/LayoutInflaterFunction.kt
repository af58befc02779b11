/*
 * Inflates a layout resource by id, taking its context from the given group.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class LayoutInflaterFunction(private val group: ViewGroup) : (Int) -> View {
    override fun invoke(view: Int): View {
        // attachToRoot is false, so the group only supplies layout params and the caller adds the
        // view.
        return LayoutInflater.from(group.context)
            .inflate(view, group, false)
    }
}
