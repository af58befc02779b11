package unnamed

import java.io.File
import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference keeps File as a runtime type token for Kodein lookups.
 */
class FileHolder : TypeReference<File>()
