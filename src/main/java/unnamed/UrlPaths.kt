package unnamed

import io.ktor.http.URLBuilder

/**
 * The same join as HttpUtils.mergePath, under the names other URL builders call it by.
 */
object UrlPaths {
    @JvmStatic
    fun mergePath(startingPath: String, newPath: String, url: URLBuilder) = HttpUtils.mergePath(startingPath, newPath, url)

    @JvmStatic
    fun joinPath(startingPath: String, newPath: String, url: URLBuilder) = HttpUtils.mergePath(startingPath, newPath, url)

    @JvmStatic
    fun prependPath(startingPath: String, newPath: String, url: URLBuilder) = HttpUtils.mergePath(startingPath, newPath, url)
}
