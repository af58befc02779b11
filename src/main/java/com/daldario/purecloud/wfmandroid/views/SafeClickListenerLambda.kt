/*
 * Wraps a (View) -> Unit lambda and forwards each invoke call to it unchanged.
 */
package com.daldario.purecloud.wfmandroid.views

import android.view.View

class SafeClickListenerLambda(private val listener: (View) -> Unit) : (View) -> Unit {

    override fun invoke(view: View) = listener(view)
}
