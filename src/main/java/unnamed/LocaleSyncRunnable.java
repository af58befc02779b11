/*
 * Runs one of two tasks chosen by variant: 0 calls execute on a Supplier2, and any other value
 * syncs app locales for a Context. On API 33 and later, while the AppLocalesMetadataHolderService
 * component is not explicitly enabled, the sync copies stored locales into the locale system
 * service if it reports none, then enables that component. It sets androidx.appcompat.app.e.D to
 * true on every non-zero path, including below API 33.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;

public final class LocaleSyncRunnable implements Runnable {
    public final int variant;
    public final Object target;

    public LocaleSyncRunnable(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        l10 locales;
        switch (this.variant) {
            case 0:
                ((Supplier2) this.target).execute();
                return;
            default:
                Context context = (Context) this.target;
                int i = Build.VERSION.SDK_INT;
                if (i >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED, so default and disabled states both
                    // enter, and enabling the component at the end makes later runs skip this
                    // block.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        if (i >= 33) {
                            Object obj = null;
                            w8<WeakReference<androidx.appcompat.app.e>> delegates = androidx.appcompat.app.e.E;
                            ER iterator = delegates.new a();
                            // Cleared weak references and delegates whose e() returns null are
                            // skipped; the loop stops at the first delegate with a context, whose
                            // locale service is used.
                            while (true) {
                                if (iterator.hasNext()) {
                                    androidx.appcompat.app.e delegate = (androidx.appcompat.app.e) ((WeakReference) iterator.next()).get();
                                    if (delegate != null) {
                                        Context delegateContext = delegate.e();
                                        if (delegateContext != null) {
                                            obj = delegateContext.getSystemService("locale");
                                            break;
                                        }
                                    } else {
                                        continue;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // With no live delegate context, the empty l10.b stands in.
                            if (obj != null) {
                                locales = new l10(new p10(androidx.appcompat.app.e.b.a(obj)));
                            } else {
                                locales = l10.b;
                            }
                        } else {
                            locales = androidx.appcompat.app.e.A;
                            if (locales == null) {
                                locales = l10.b;
                            }
                        }
                        // Stored locales from B3.t are applied only when the current list is
                        // empty, so locales already set are not overwritten.
                        if (locales.a_4.a.isEmpty()) {
                            String storedLocales = B3.t(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                androidx.appcompat.app.e.b.b(systemService, androidx.appcompat.app.e.a.a(storedLocales));
                            }
                        }
                        // Flag 1 is PackageManager.DONT_KILL_APP, so enabling the component does
                        // not stop the running app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                androidx.appcompat.app.e.D = true;
                return;
        }
    }
}
