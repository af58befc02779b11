/*
 * Holder whose single buffer field takes a different type for each constructor: the string ", "
 * for kind 2, an ArrayList of format pieces for any other kind, another collector's string, or a
 * TextView. Each method casts to the type it needs, so a mismatch throws ClassCastException.
 */
package unnamed;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;

public class ItemCollector {
    public final Object buffer;

    public ItemCollector(int kind) {
        switch (kind) {
            case 2: this.buffer = ", "; break;
            default: this.buffer = new ArrayList<NonConcatenatedFormatStructure>(); break;
        }
    }

    public ItemCollector(ItemCollector other) {
        // The other collector's buffer must be a String, as it is after kind 2.
        this.buffer = (String) other.buffer;
    }

    public ItemCollector(TextView textView) {
        this.buffer = textView;
    }

    public void addFormat(FormatStructure format) {
        Intrinsics.checkNotNullParameter(format, "format");
        boolean isSingle = format instanceof NonConcatenatedFormatStructure;
        ArrayList list = (ArrayList) this.buffer;
        if (isSingle) {
            list.add((NonConcatenatedFormatStructure) format);
        } else if (format instanceof ConcatenatedFormatStructure) {
            // A concatenated format is flattened one level into its parts; any other format kind
            // adds nothing.
            Iterator it = ((ConcatenatedFormatStructure) format).getFormats().iterator();
            while (it.hasNext()) {
                list.add((NonConcatenatedFormatStructure) it.next());
            }
        }
    }

    public CharSequence toCharSequence(Object obj) {
        // Null throws here before the type check; a CharSequence is returned as is, and anything
        // else goes through toString.
        obj.getClass();
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }
}
