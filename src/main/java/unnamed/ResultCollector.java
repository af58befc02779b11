package unnamed;

/**
 * Receiver of emitted values and results; compare decides whether two values match.
 */
public interface ResultCollector<R> {
    kotlin.coroutines.d getContext();

    void emit(Object obj);

    void handleResult(HandlerResult result);

    boolean compare(Object first, Object second);
}
