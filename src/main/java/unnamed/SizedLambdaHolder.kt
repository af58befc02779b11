/*
 * Bundles a width and height with a supplier of BlockResult.
 */
package unnamed

class SizedLambdaHolder(
    val width: Int,
    val height: Int,
    val block: Supplier2<BlockResult>
)
