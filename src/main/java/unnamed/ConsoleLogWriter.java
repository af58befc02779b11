/*
 * Log writer that formats each entry with the stored formatter and prints the line to standard
 * output; when a throwable is given, its stack trace then goes to standard error.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import co.touchlab.kermit.Severity;

public final class ConsoleLogWriter extends LogWriterBase {
    public final ComposeState formatter;

    public ConsoleLogWriter(ComposeState messageStringFormatter) {
        super();
        Intrinsics.checkNotNullParameter(messageStringFormatter, "messageStringFormatter");
        this.formatter = messageStringFormatter;
    }

    @Override
    public final void log(Severity severity, String message, String tag, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Severity is not null-checked and reaches the formatter as given.
        String formattedMessage = this.formatter.format(severity, tag, message);
        System.out.println(formattedMessage);
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
