/*
 * Single-method source that accepts a Reactive Streams Subscriber of T.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public interface Subscribable2<T> {
    void subscribe(Subscriber<T> subscriber);
}
