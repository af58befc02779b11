package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * Joins an endpoint path to the path the base URL brought. startingPath is the encoded path read
 * after takeFrom(basePath); newPath is the encoded path after the endpoint path was set. The
 * endpoint follows the base path with no doubled "/", so a base with a path prefix keeps it (and
 * its trailing slash matters, as the base is taken as written).
 */
object HttpUtils {
    @JvmStatic
    fun mergePath(startingPath: String, newPath: String, url: URLBuilder) {
        url.encodedPath = startingPath + newPath.removePrefix("/")
    }

    @JvmStatic
    fun mergePaths(startingPath: String, newPath: String, url: URLBuilder) = mergePath(startingPath, newPath, url)

    @JvmStatic
    fun joinPath(startingPath: String, newPath: String, url: URLBuilder) = mergePath(startingPath, newPath, url)

    @JvmStatic
    fun applyPath(startingPath: String, newPath: String, url: URLBuilder) = mergePath(startingPath, newPath, url)

    @JvmStatic
    fun combinePaths(startingPath: String, newPath: String, url: URLBuilder) = mergePath(startingPath, newPath, url)

    @JvmStatic
    fun updatePath(startingPath: String, newPath: String, url: URLBuilder) = mergePath(startingPath, newPath, url)
}
