/*
 * A suspendable action called like a function that reports success or failure as a Result.
 */
package unnamed

interface SuspendTask {

    suspend operator fun invoke(): Result<Unit>
}
