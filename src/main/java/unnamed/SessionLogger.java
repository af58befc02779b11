/*
 * Holds a logger config and a replaceable event store, which starts as one shared store that
 * ignores writes and clears and reads back null.
 */
package unnamed;

public final class SessionLogger {
    public static final NoOpSessionLogger noOp = new NoOpSessionLogger();
    public final LoggerConfig config;
    public TimedEventStore logger;

    public SessionLogger(LoggerConfig config) {
        this.config = config;
        this.logger = noOp;
    }

    public static final class NoOpSessionLogger implements TimedEventStore {
        @Override
        public final void clear() {
        }

        @Override
        public final String read() {
            return null;
        }

        @Override
        public final void write(String str, long j) {
        }
    }
}
