/*
 * Resolves the parent of an Android activity, either from the framework attribute or from the
 * android.support.PARENT_ACTIVITY manifest meta-data, and builds an Intent to start it. Both
 * intent builders call getParentActivityName twice: once for the child to find the parent's name,
 * then for the parent itself. They build a launcher main intent when the parent has no parent of
 * its own, and a plain component intent otherwise.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public final class NavUtils {
    public static Intent getParentActivityIntent(AppCompatActivity activity) {
        Intent result = activity.getParentActivityIntent();
        if (result == null) {
            String parentName = null;

            try {
                parentName = getParentActivityName(activity, activity.getComponentName());
            } catch (PackageManager.NameNotFoundException e) {
                // A child activity missing from the package manager is rethrown unchecked, while a
                // missing parent further down is only logged and yields null.
                throw new IllegalArgumentException(e);
            }

            if (parentName == null) {
                result = null;
            } else {
                ComponentName target = new ComponentName(activity, parentName);
                try {
                    String parentNameSecond = getParentActivityName(activity, target);
                    if (parentNameSecond == null) {
                        // A root parent gets Intent.makeMainActivity, which adds ACTION_MAIN and
                        // CATEGORY_LAUNCHER to the component.
                        result = Intent.makeMainActivity(target);
                    } else {
                        result = new Intent().setComponent(target);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
                    result = null;
                }
            }
        }

        return result;
    }

    public static Intent getParentIntent(Context context, ComponentName childActivityName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, childActivityName);
        Intent result;
        if (parentActivityName == null) {
            result = null;
        } else {
            // The target takes the child's package name, not the context's.
            ComponentName target = new ComponentName(childActivityName.getPackageName(), parentActivityName);
            String linkedParent = getParentActivityName(context, target);
            if (linkedParent == null) {
                result = Intent.makeMainActivity(target);
            } else {
                result = new Intent().setComponent(target);
            }
        }

        return result;
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        // The flag set passed to getActivityInfo depends on whether the device runs API level 29
        // or later.
        int metaFlag = Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072;
        PackageManager pm = context.getPackageManager();
        ActivityInfo info = pm.getActivityInfo(componentName, metaFlag);
        String pair;
        // The framework parentActivityName takes precedence; the meta-data is read only when it is
        // null.
        if (info.parentActivityName != null) {
            return info.parentActivityName;
        } else if (info.metaData == null) {
            return null;
        } else {
            String parentPair = info.metaData.getString("android.support.PARENT_ACTIVITY");
            if (parentPair == null) {
                return null;
            } else {
                // A leading dot marks a name relative to the app package, so ".Home" becomes the
                // context's package name followed by ".Home".
                if (parentPair.charAt(0) == '.') {
                    pair = context.getPackageName() + parentPair;
                } else {
                    pair = parentPair;
                }

                return pair;
            }
        }
    }
}
