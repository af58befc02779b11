package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.widget.TextView

/** Puts each incoming text into the [TextView]. */
class TextViewUpdater(private val view: TextView) : suspend (CharSequence) -> Unit {
    override suspend operator fun invoke(text: CharSequence) {
        // Replaces the whole text on each call; nothing is appended.
        view.text = text
    }
}
