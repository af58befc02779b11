/*
 * Invoked as a two-argument function, it builds a DI.Key from the DIContext's type, typeKey,
 * fallbackTypeKey and a null tag. It then returns the destination container's factory for that
 * key, the context value and override level 0; the second argument is ignored.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import org.kodein.di.DIContext
import org.kodein.type.TypeToken

class DestinationInjector(
  val destination: Destination,
  val typeKey: TypeToken<*>,
  val fallbackTypeKey: TypeToken<*>,
) : (Any?, Any?) -> Any? {

  override fun invoke(ctx: Any?, unused: Any?): Any? {
    val context = ctx as DIContext<*>
    val destination = this.destination
    val typeKey = this.typeKey
    val fallbackTypeKey = this.fallbackTypeKey
    val container = destination.di.container
    val contextType = context.type
    // The context's value must be non-null, or the cast to Any throws.
    @Suppress("UNCHECKED_CAST")
    return container.factory(org.kodein.di.DI.Key(contextType as TypeToken<in Any>, typeKey as TypeToken<in Any?>, fallbackTypeKey as TypeToken<out Any>, null), context.value as Any, 0)
  }
}
