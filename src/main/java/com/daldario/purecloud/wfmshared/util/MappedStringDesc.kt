/*
 * Resolves the wrapped text with the Android context, passes it through transform, then resolves
 * the returned description with the same context.
 */
package com.daldario.purecloud.wfmshared.util

import android.content.Context

import dev.icerock.moko.resources.desc.StringDesc

data class MappedStringDesc(
    val desc: StringDesc,
    val transform: (String) -> StringDesc
) : StringDesc {

    override fun toString(context: Context): String {
        return transform(desc.toString(context)).toString(context)
    }
}
