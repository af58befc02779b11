/*
 * Contract that pairs an update flow with a request check and a continuation-based fetch.
 */
package unnamed;

public interface DataStreamSource {

	kotlinx.coroutines.flow.e getUpdates();

	boolean canHandle(DataRequest dataRequest);

	Object fetch(DataRequest dataRequest, Continuation<? super KotlinUnit> continuation);
}
