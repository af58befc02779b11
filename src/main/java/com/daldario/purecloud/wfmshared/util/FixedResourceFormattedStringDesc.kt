package com.daldario.purecloud.wfmshared.util

import android.content.Context
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.StringDesc

/**
 * A formatted resource string whose arguments may themselves be [StringDesc]s; those are resolved
 * with the same context before formatting.
 */
data class FixedResourceFormattedStringDesc(
    val stringRes: StringResource,
    val args: List<Any>
) : StringDesc {
    override fun toString(context: Context): String =
        context.getString(
            stringRes.resourceId,
            *args.map { (it as? StringDesc)?.toString(context) ?: it }.toTypedArray()
        )
}
