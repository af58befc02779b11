package unnamed

import org.kodein.type.TypeReference

/**
 * Captures Any as a runtime type token for Kodein lookups.
 */
class AnyTypeHolderOne: TypeReference<Any>()
