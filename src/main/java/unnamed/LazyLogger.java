/*
 * A named entity that forwards setName, setAlias and setLabel to whatever getDelegate picks. A
 * delegate that has been set always wins. Without one, a disabled instance uses NOPLogger.z.
 * Otherwise it uses a QueueEventSink, created once, that carries this name, this instance as tag
 * and the shared event queue. Equality and hashing use only the name.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.helpers.NOPLogger;

public final class LazyLogger implements NamedEntity {

    public Method logMethod;
    public Boolean levelEnabled;
    public final boolean disabled;
    public final LinkedBlockingQueue eventQueue;
    public final String name;
    /**
     * Volatile so a delegate set on one thread is seen by getDelegate on others.
     */
    public volatile NamedEntity delegate;

    public QueueEventSink fallbackLogger;

    public LazyLogger(String n, LinkedBlockingQueue queue, boolean disabled) {
        name = n;
        eventQueue = queue;
        this.disabled = disabled;
    }

    @Override
    public final void setName(String name) {
        getDelegate().setName(name);
    }

    @Override
    public final void setAlias(String alias) {
        getDelegate().setAlias(alias);
    }

    @Override
    public final void setLabel(String label) {
        getDelegate().setLabel(label);
    }

    public final NamedEntity getDelegate() {
        NamedEntity x = delegate;
        if (x != null)
            return x;
        if (disabled)
            return NOPLogger.z;

        if (fallbackLogger == null) {
            var q = new QueueEventSink();
            q.tag = this;
            q.name = name;
            q.events = eventQueue;
            fallbackLogger = q;
        }
        return fallbackLogger;
    }

    /**
     * The reflection lookup runs once and its outcome is cached in levelEnabled; logMethod is set
     * only when a log(LogEvent) method exists. A delegate must be set by then, or reading its
     * class throws NullPointerException.
     */
    public final boolean isLogMethodAvailable() {
        Boolean bool = levelEnabled;
        if (bool != null)
            return bool;
        try {
            logMethod = delegate.getClass().getMethod("log", LogEvent.class);
            levelEnabled = Boolean.TRUE;
        } catch (NoSuchMethodException _unused) {
            levelEnabled = Boolean.FALSE;
        }
        return levelEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || LazyLogger.class != o.getClass())
            return false;
        return name.equals(((LazyLogger) o).name);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }
}
