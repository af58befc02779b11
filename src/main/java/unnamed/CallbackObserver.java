/*
 * Adapts two optional callbacks to Listener2. finish runs the completion callback and accept hands
 * each value to the value transformer, discarding its result. Either callback may be null, and
 * then the matching event does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackObserver<T> implements Listener2<T> {
    public final Function0<KotlinUnit> completeCallback;
    public final Transformer<T, KotlinUnit> valueCallback;

    public CallbackObserver(Function0<KotlinUnit> completeCallback, Transformer<? super T, KotlinUnit> valueCallback) {
        this.completeCallback = completeCallback;
        // The unchecked cast only changes the static type: a transformer that accepts a supertype
        // of T accepts every T passed to accept.
        this.valueCallback = (Transformer<T, KotlinUnit>) valueCallback;
    }

    @Override
    public final void finish() {
        Function0<KotlinUnit> supplier2 = this.completeCallback;
        if (supplier2 != null) {
            supplier2.invoke();
        }
    }

    @Override
    public final void accept(T value) {
        Transformer<T, KotlinUnit> transformer = this.valueCallback;
        if (transformer != null) {
            transformer.transform(value);
        }
    }
}
