/*
 * Fixes TypeToken's argument to File, keeping it in the generic superclass.
 */
package unnamed

import java.io.File
import unnamed.TypeToken as TypeReference

class FileHolder : TypeReference<File>()
