package unnamed

import java.util.ArrayList
import kotlin.Result
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The query methods deliver Result values, so failures arrive as values rather than thrown
 * exceptions.
 */
interface RemoteDataSource {
    fun load(continuation: ContinuationImpl): Any?
    fun send(
        command: String,
        items: ArrayList<*>,
        continuation: ContinuationImpl
    ): Any?

    fun query(command: String, continuation: Continuation<in Result<QueryResult>>): Any?
    fun queryDetails(
        command: String,
        continuation: Continuation<in Result<DetailsResult>>
    ): Any?
}
