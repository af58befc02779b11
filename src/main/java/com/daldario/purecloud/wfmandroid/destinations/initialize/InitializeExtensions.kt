package com.daldario.purecloud.wfmandroid.destinations.initialize

import androidx.fragment.app.Fragment
import com.daldario.purecloud.wfmandroid.MainActivity
import unnamed.LoginStateHolder

/** The activity hosting the screen; it relays the session to the sign-in screen. */
fun Fragment.requireMainActivity(): MainActivity = requireActivity() as MainActivity

/** The app's login state, from the container. */
fun DestinationInitialize.obtainLoginStateHolder(): LoginStateHolder = presenter
