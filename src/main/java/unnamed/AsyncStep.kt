/*
 * Contract for a step: a suspending process takes the previous step's result, and accept takes a
 * result.
 */
package unnamed

interface AsyncStep {
    suspend fun process(prevStepResult: Any?): Any?
    fun accept(stepResult: Any?)
}
