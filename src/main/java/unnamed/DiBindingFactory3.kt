/*
 * Builds a new ScopedBinding on each call from three values of the held DI binding, a type token
 * for ScopeContext and a BindingTag made from tagId.
 */
package unnamed

import org.kodein.di.DI

public class DiBindingFactory3(@JvmField public val diBinding: DI.b, @JvmField public val tagId: Long) : Supplier2 {

    override fun createBinding(): Any {
        val tag = BindingTag(tagId)
        val binding = diBinding
        return ScopedBinding(
            binding.b(),
            binding.a(),
            binding.i(),
            TypeTokenDelegate(TypeTokens.typeToken(object : NL0<Any?>() {}.a), ScopeContext::class.java),
            null,
            tag
        )
    }
}
