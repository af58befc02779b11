package unnamed

import com.daldario.purecloud.wfmandroid.destinations.common.Destination

/**
 * Resolves a value from the destination's DI container, keyed by the caller's context type and
 * both type keys.
 */
class DestinationInjector(
  val destination: Destination,
  val typeKey: TypeTokenDelegate<*>,
  val fallbackTypeKey: TypeTokenDelegate<*>,
) : BiTransformer {

  /**
   * The second argument is never read.
   */
  override fun resolve(ctx: Any?, unused: Any?): Any? {
    val context = ctx as DiContext
    val destination = this.destination
    val typeKey = this.typeKey
    val fallbackTypeKey = this.fallbackTypeKey
    val container = destination.di.t()
    val contextType = context.contextType()
    return container.b(org.kodein.di.DI.Key(contextType, typeKey, fallbackTypeKey, null), context.getValue(), 0)
  }
}
