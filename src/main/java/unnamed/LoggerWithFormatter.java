/*
 * Joins a T10 logger and a v10 formatter into one object that implements both interfaces. Text
 * passed to a goes to the logger, and the b(storeName, eventType, event) call goes to the
 * formatter; the result is returned unchanged.
 */
package unnamed;

import com.arkivanov.mvikotlin.core.store.StoreEventType;

public final class LoggerWithFormatter implements T10, v10 {
    public final T10 logger;
    public final v10 logFormatter;

    public LoggerWithFormatter(T10 logger, v10 logFormatter) {
        wT.f(logger, "logger");
        wT.f(logFormatter, "logFormatter");
        this.logger = logger;
        this.logFormatter = logFormatter;
    }

    @Override
    public final void a(String text) {
        wT.f(text, "text");
        this.logger.a(text);
    }

    @Override
    public final String b(String storeName, StoreEventType eventType, Object event) {
        wT.f(storeName, "storeName");
        return this.logFormatter.b(storeName, eventType, event);
    }
}
