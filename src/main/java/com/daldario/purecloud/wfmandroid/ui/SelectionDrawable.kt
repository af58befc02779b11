package com.daldario.purecloud.wfmandroid.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/** The drawable behind a calendar day: the given one, in each of its states. */
class SelectionDrawable(drawable: Drawable) : DrawableWrapper(drawable)
