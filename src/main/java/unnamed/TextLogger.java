package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton writer that forwards each line to the crash reporter's log. A null text throws before
 * forwarding.
 */
public final class TextLogger implements LogWriter {
    public static final TextLogger instance = new TextLogger();

    @Override
    public final void log(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        CrashReporter.getInstance().log(text);
    }
}
