/*
 * Packs several unrelated roles into one class: each constructor sets kind and value together, and
 * each method casts value to the type its role needs. A StringBuilder holder (kind 3) builds
 * descriptions through describe, appendValue, appendJoined and the append methods. The seven-name
 * array (kind 0) serves dayName, the metadata Bundle (kind 2) serves getSessionsEnabled, and the
 * wrapped f object (kind 4) serves logEvent. Calling a method on a holder of another kind fails
 * with ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.io.IOException;
import java.time.DayOfWeek;
import java.util.Iterator;

public final class TypedHolder2 implements DayNameFormatter, EventSink {
    /**
     * Only toString branches on kind; for kind 3 it returns the buffered text.
     */
    public final int kind;
    public final Object value;

    // StringBuilder variant (kind=3)
    public TypedHolder2() {
        this.kind = 3;
        this.value = new StringBuilder();
    }

    // CharSequence[] variant (kind=0)
    public TypedHolder2(CharSequence[] value) {
        this.kind = 0;
        if (value == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        // Exactly one name per day, so dayName can index it from 0 for Monday to 6 for Sunday.
        if (value.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        this.value = value;
    }

    // Bundle from ApplicationInfo.metaData (kind=2)
    public TypedHolder2(Context context) {
        this.kind = 2;
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // GET_META_DATA is needed for metaData to be filled in; an unknown package name raises
            // the checked NameNotFoundException, which the catch below rethrows.
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
            if (metaData == null) {
                // Substituting Bundle.EMPTY means getSessionsEnabled returns null for an app
                // without metadata.
                metaData = Bundle.EMPTY;
            }
            this.value = metaData;
        } catch (Throwable e) {
            // The checked exception is passed on unchanged without being declared.
            throw rethrow(e);
        }
    }

    // ViewPager2 variant (kind=1)
    public TypedHolder2(ConstraintLayout layout, ViewPager2 viewPager) {
        this.kind = 1;
        this.value = viewPager;
    }

    // Firebase wrapper variant (kind=4)
    public TypedHolder2(com.google.android.gms.measurement.internal.f value) {
        this.kind = 4;
        this.value = value;
    }

    public static String safeToString(Object obj) {
        // String.valueOf gives "null" for null; if a toString override throws, the fallback joins
        // the class name, '@' and the hex hashCode.
        try {
            return String.valueOf(obj);
        } catch (Exception e) {
            return obj.getClass().getName() + '@' + Integer.toHexString(obj.hashCode());
        }
    }

    public static String describe(Describable element) {
        TypedHolder2 holder = new TypedHolder2();
        // The element writes into the scratch holder's StringBuilder through the append methods,
        // and that text is returned.
        element.describeTo(holder);
        return ((StringBuilder) holder.value).toString();
    }

    public void appendChar(char value) {
        // Calling through Appendable, whose append declares IOException, is what makes this catch
        // compile; StringBuilder's own append never throws it.
        try {
            ((Appendable) (StringBuilder) this.value).append(value);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    public void appendString(String value) {
        try {
            ((Appendable) (StringBuilder) this.value).append(value);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    public TypedHolder2 applyTo(Describable element) {
        element.describeTo(this);
        return this;
    }

    @Override
    public CharSequence dayName(DayOfWeek day) {
        // DayOfWeek values run from 1 (Monday) to 7 (Sunday), so Wednesday reads index 2.
        int index = day.getValue() - 1;
        return ((CharSequence[]) this.value)[index];
    }

    public void appendJoined(String prefix, String separator, String suffix, Iterator elements) {
        this.appendString(prefix);
        // Separators go only between elements: a, b and c give prefix, a, separator, b, separator,
        // c, suffix; an empty iterator gives just the prefix and suffix. Each element must be a
        // Describable.
        boolean first = true;
        while (elements.hasNext()) {
            if (!first) {
                this.appendString(separator);
            }
            Describable next = (Describable) elements.next();
            next.describeTo(this);
            first = false;
        }
        this.appendString(suffix);
    }

    public TypedHolder2 appendValue(Object value) {
        if (value == null) {
            this.appendString("null");
        } else if (value instanceof String) {
            String text = (String) value;
            this.appendChar('\"');
            for (int i = 0; i < text.length(); i++) {
                this.appendEscapedChar(text.charAt(i));
            }
            this.appendChar('\"');
        } else if (value instanceof Character) {
            this.appendChar('\"');
            this.appendEscapedChar((Character) value);
            this.appendChar('\"');
        } else if (value instanceof Short) {
            this.appendChar('<');
            this.appendString(TypedHolder2.safeToString(value));
            this.appendString("s>");
        } else if (value instanceof Long) {
            this.appendChar('<');
            this.appendString(TypedHolder2.safeToString(value));
            this.appendString("L>");
        } else if (value instanceof Float) {
            this.appendChar('<');
            this.appendString(TypedHolder2.safeToString(value));
            this.appendString("F>");
        } else if (value.getClass().isArray()) {
            ArrayIterator arrayIterator = new ArrayIterator(value);
            WrappingIterator wrapped = new WrappingIterator();
            wrapped.delegate = arrayIterator;
            this.appendJoined("[", ", ", "]", wrapped);
        } else {
            this.appendChar('<');
            this.appendString(TypedHolder2.safeToString(value));
            this.appendChar('>');
        }
        return this;
    }

    public Boolean getSessionsEnabled() {
        Bundle bundle = (Bundle) this.value;
        // Returns null rather than false when the key is missing, so an unset flag can be told
        // apart from an explicit false.
        return bundle.containsKey("firebase_sessions_enabled")
                ? bundle.getBoolean("firebase_sessions_enabled")
                : null;
    }

    public void appendEscapedChar(char ch) {
        // Only tab, newline, carriage return and double quote are escaped; every other character,
        // backslash included, is appended unchanged.
        if (ch == '\t') {
            this.appendString("\\t");
        } else if (ch == '\n') {
            this.appendString("\\n");
        } else if (ch == '\r') {
            this.appendString("\\r");
        } else if (ch == '\"') {
            this.appendString("\\\"");
        } else {
            this.appendChar(ch);
        }
    }

    @Override
    public void logEvent(String eventName, String param1, Bundle params) {
        // Only a null or empty event name gets through; the call then passes "auto", "_err", the
        // params, two true flags and System.currentTimeMillis() to B(), and param1 is not used.
        boolean isDirect = TextUtils.isEmpty(eventName);
        com.google.android.gms.measurement.internal.f self = (com.google.android.gms.measurement.internal.f) this.value;
        if (!isDirect) {
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            ((MeasurementSettings) self.y_2).clock.getClass();
            self.B("auto", "_err", params, true, true, System.currentTimeMillis());
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return ((StringBuilder) this.value).toString();
            default:
                return super.toString();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
