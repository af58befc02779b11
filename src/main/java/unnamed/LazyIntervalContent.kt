/*
 * Implements a lazy layout interval that holds an optional key function, a content-type function
 * and the composable item content. The file-level suppressions allow references to Compose members
 * that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl

@OptIn(ExperimentalFoundationApi::class)
class LazyIntervalContent(
    keyLambda: ((Int) -> Any)?,
    typeLambda: (Int) -> Any?,
    val itemContent: ComposableLambdaImpl
) : LazyLayoutIntervalContent.Interval {
    override val key: ((Int) -> Any)? = keyLambda
    override val type: (Int) -> Any? = typeLambda
}
