/*
 * Support helpers for permission checks and color state list loading. checkSelfPermission answers
 * the notification permission from the notification setting before API 33, and otherwise asks the
 * Context with the current process ids. getColorStateList looks in a shared cache keyed by
 * Resources and Theme and guarded by one lock. On a miss it inflates the XML itself and stores the
 * result. It falls back to the framework for plain colors or failed inflation.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

@SuppressLint("PrivateConstructorForUtilityClass")
public class CompatUtils {
    public static final Object NONE = null;

    /**
     * Returns 0 when granted and -1 when denied, matching PackageManager; a null permission throws
     * NullPointerException.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        } else if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            NotificationHelper helper = new NotificationHelper(context);
            return helper.manager.areNotificationsEnabled() ? 0 : -1;
        } else {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorStateListCache.Key key = new ColorStateListCache.Key(resources, theme);
        Object lock = ColorStateListCache.LOCK;
        ColorStateList cached;
        // A cached entry counts only if it was stored under the current configuration and the same
        // theme, with hash 0 meaning no theme. A stale entry is removed so the id is inflated
        // again below.
        synchronized (lock) {
            SparseArray<ColorStateListCache.Entry> entries = ColorStateListCache.CACHE.get(key);
            if (entries != null && entries.size() > 0) {
                ColorStateListCache.Entry entry = entries.get(id);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        cached = entry.colorStateList;
                    } else {
                        entries.remove(id);
                        cached = null;
                    }
                } else {
                    cached = null;
                }
            } else {
                cached = null;
            }
        }

        ColorStateList result = cached;
        if (cached == null) {
            // One TypedValue per thread is reused instead of allocating one per call.
            ThreadLocal<TypedValue> typedValues = ColorStateListCache.TYPED_VALUES;
            TypedValue value = typedValues.get();
            if (value == null) {
                value = new TypedValue();
                typedValues.set(value);
            }

            // Passing true resolves references, so value.type describes the final resource.
            resources.getValue(id, value, true);
            int type = value.type;
            ColorStateList inflated = null;
            // Plain color values (types 28..31) are left to the framework.
            if (type < 28 || type > 31) {
                XmlResourceParser parser = resources.getXml(id);
                // A failed inflation is logged and leaves inflated null, which sends the call to
                // the framework fallback; the parser is closed either way.
                try {
                    inflated = ColorStateListInflater.inflate(resources, parser, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                } finally {
                    parser.close();
                }
            }

            if (inflated != null) {
                // The lock is released between lookup and insert, so two threads may inflate the
                // same id. The later append then replaces the earlier entry.
                Object cacheLock = ColorStateListCache.LOCK;
                synchronized (cacheLock) {
                    WeakHashMap<ColorStateListCache.Key, SparseArray<ColorStateListCache.Entry>> cache = ColorStateListCache.CACHE;
                    SparseArray<ColorStateListCache.Entry> entries = cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(key, entries);
                    }

                    // The entry records the configuration and theme current at insert time, which
                    // the lookup above compares against.
                    entries.append(id, new ColorStateListCache.Entry(inflated, key.resources.getConfiguration(), theme));
                    result = inflated;
                }
            } else {
                // The framework result is returned without being cached.
                result = resources.getColorStateList(id, theme);
            }
        }

        return result;
    }
}
