/*
 * NamedEntity whose setters ignore their argument and instead enqueue a new QueuedEvent carrying
 * this sink's logger. getName returns the name field, which the setters leave unchanged.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class QueueEventSink implements NamedEntity {
    /**
     * Must be set before any setter runs.
     */
    public LinkedBlockingQueue events;
    public String name;
    public LazyLogger tag;

    public final void recordEvent() {
        QueuedEvent event = new QueuedEvent();
        System.currentTimeMillis();
        event.logger = this.tag;
        Thread.currentThread().getName();
        this.events.add(event);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setAlias(String str) {
        recordEvent();
    }

    @Override
    public final void setLabel(String str) {
        recordEvent();
    }

    @Override
    public final void setName(String str) {
        recordEvent();
    }
}
