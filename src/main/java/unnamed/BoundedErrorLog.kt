package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

/**
 * A bounded log of errors.
 *
 * Stops adding new errors after [maxErrors] errors; [errorCount] still counts every one.
 */
class BoundedErrorLog {
  val maxErrors = 64
  val errors = ArrayList<Exception>()
  var errorCount = 0

  // When set, recorded errors are wrapped in a FileSystemException naming this path
  var path: Path? = null

  /**
   * Adds an error to the log.
   */
  fun recordError(e: Exception) {
    // Counted before the size check, so 70 errors give errorCount 70 but only 64 stored.
    errorCount++

    if (errors.size < maxErrors) {
      val errorToAdd = if (path != null) {
        // The original error stays reachable as the cause.
        FileSystemException(path.toString()).initCause(e) as FileSystemException
      } else {
        e
      }

      errors.add(errorToAdd)
    }
  }
}
