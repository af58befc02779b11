package unnamed

/**
 * Gives io.ktor.client.HttpClient its own token class through the generic supertype.
 */
class KtorClientHolder : TypeToken<io.ktor.client.HttpClient>()
