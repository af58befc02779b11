/*
 * Collects a map describing one app package: platform, package name and a fixed version number are
 * always present, and version fields are added when the store from measurementService.l() has a
 * record for packageName. Both fields must be set before call(), or it fails with a
 * NullPointerException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class AppInfoCallable implements Callable {

    public com.google.android.gms.measurement.internal.d measurementService;

    public String packageName;

    @Override
    public final Object call() {
        MeasurementStore packageData = this.measurementService.l();

        AppRecord appInfo = packageData.findApp(this.packageName);
        Map<String, Object> appInfoTable = new HashMap<>();
        appInfoTable.put("platform", "android");
        appInfoTable.put("package_name", packageName);

        appInfoTable.put("gmp_version", 106000L);

        // With no record the map holds only the three fixed keys, and a null app version is left
        // out rather than stored as null.
        if (appInfo != null) {
            String appVersion = appInfo.getAppVersion();
            if (appVersion != null) {
                appInfoTable.put("app_version", appVersion);
            }

            appInfoTable.put("app_version_int", appInfo.getAppVersionInt());
            appInfoTable.put("dynamite_version", appInfo.getDynamiteVersion());
        }

        return appInfoTable;
    }
}
