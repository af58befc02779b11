package com.daldario.purecloud.wfmshared.util

import android.content.Context

import g.a.a.c.b.c_2

internal data class MappedStringDesc(
    val desc: c_2,
    val transform: (String) -> c_2
) : c_2 {

    override fun toString(context: Context): String {
        // The transform's result is resolved again with the same context.
        return transform(desc.toString(context)).toString(context)
    }
}
