/*
 * Binds a singleton b_2 that wraps the app's default SharedPreferences file, created on first
 * retrieval.
 */
package com.daldario.purecloud.wfmshared.di

import android.content.Context
import e.d.c.q.h_2
import e.i.a.a
import e.i.a.b_2
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.singleton

class SharedPreferencesSettingsBinding(private val builder: DI.Builder) : Function0<DIBinding<*, *, b_2>> {
    override fun invoke(): DIBinding<*, *, b_2> = with(builder) {
        singleton<Any, b_2> {
            // Throws NullPointerException if h_2.a_5 is still null when this first runs.
            val context = h_2.a_5!!
            // "<packageName>_preferences" is the name Android uses for default preferences.
            val sp = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            a(sp)
        }
    }
}
