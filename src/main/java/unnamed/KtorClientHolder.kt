package unnamed

/**
 * Gives io.ktor.client.a its own token class through the generic supertype.
 */
class KtorClientHolder : TypeToken<io.ktor.client.a>()
