/*
 * Singleton Ktor client Logger that writes each log line to the Firebase Crashlytics log, so
 * client logging is kept with crash reports.
 */
package unnamed;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.ktor.client.plugins.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class TextLogger implements Logger {
    public static final TextLogger instance = new TextLogger();

    @Override
    public final void log(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        FirebaseCrashlytics.getInstance().log(text);
    }
}
