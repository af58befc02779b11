/*
 * Declares two suspending calls, each taking two ints and returning an untyped result.
 */
package unnamed

interface SuspendableIntPair {

    suspend fun fetchChunk  ( value0 : Int , value1 : Int) : Any

    suspend fun fetchRange  ( value0 : Int , value1 : Int) : Any

}
