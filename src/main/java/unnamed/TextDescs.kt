package unnamed

import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.StringResource as MokoStringResource

/**
 * Builds texts that are resolved against a context only when shown.
 */
object TextDescs {
    /**
     * The value written with a Java format, such as "%1$s".
     */
    fun formatted(format: String, value: Any?): StringDesc = StringDesc.Raw(format.format(value))

    fun of(resource: StringResource): StringDesc = StringDesc.Resource(MokoStringResource(resource.resourceId))
}

/**
 * The text in the context's language.
 */
fun StringDesc.resolve(context: android.content.Context): String = toString(context)

/**
 * The text in the context's language, as titles are read.
 */
fun StringDesc.getTitle(context: android.content.Context): String = toString(context)
