package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

/**
 * Raw comparator; both arguments must be CrashlyticsReport.CustomAttribute, or the casts throw
 * ClassCastException.
 */
public final class CrashReportComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((CrashlyticsReport.CustomAttribute) first).getKey().compareTo(((CrashlyticsReport.CustomAttribute) second).getKey());
    }
}
