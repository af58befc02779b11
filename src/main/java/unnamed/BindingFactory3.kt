/*
 * Produces a fresh ScopedBinding on every create() call, wired from the container and the tag.
 */
package unnamed

import org.kodein.di.DI

class BindingFactory3(
	val container: DI.b,
	val tag: Long,
	val kind: Int,
) : Callable2 {
	/**
	 * Kind 0 uses TaggedCreator; any other value, negative included, falls to TaggedFactory with a
	 * different type token.
	 */
	override fun create(): Any? = when(kind) {
		0 -> ScopedBinding(
			container.b(),
			container.a(),
			container.i(),
			TypeTokenDelegate(TypeTokens.typeTokenOf(A10ToBuListToken().type), KeyedCache::class.java),
			null,
			TaggedCreator(tag)
		)

		else -> ScopedBinding(
			container.b(),
			container.a(),
			container.i(),
			TypeTokenDelegate(TypeTokens.typeTokenOf(TimeOffRequestDateCountToken().type), KeyedCache::class.java),
			null,
			TaggedFactory(tag)
		)

	}
}
