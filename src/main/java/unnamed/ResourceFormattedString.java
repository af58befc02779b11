/*
 * Produces text from an Android string resource and a list of format arguments when getTitle is
 * called with a Context. getTitle converts each StringDesc argument to its text, leaves other
 * arguments as they are, and passes the resulting array to Resources.getString with the stored
 * resource id. equals covers the resource and the argument list, and toString reports the name
 * ResourceFormattedStringDesc.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dev.icerock.moko.resources.desc.StringDesc;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The format arguments may themselves be texts (TitleProviders or other StringDescs). They are
 * resolved with the same context before formatting.
 */
public final class ResourceFormattedString implements TitleProvider {
    public final List<Object> args;
    public final StringResource stringRes;

    public ResourceFormattedString(StringResource stringResource, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(stringResource, "stringRes");
        this.stringRes = stringResource;
        // The list is only cast, not copied, so any later change to the caller's list shows up in
        // getTitle, equals and hashCode.
        this.args = (List<Object>) list;
    }

    @Override
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TitleProvider.COMPANION.getClass();
        TitleProvider.Option.None.NONE.getClass();
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        int resourceId = this.stringRes.resourceId;
        List<Object> list = this.args;
        // The array list is pre-sized to the number of arguments, because every argument yields
        // exactly one entry.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Nested string descriptions are resolved before formatting.
        for (Object obj : list) {
            // A StringDesc that yields null text stays in the list as the object itself, and the
            // format call then renders it with its own string form.
            StringDesc nested = obj instanceof StringDesc ? (StringDesc) obj : null;
            if (nested != null) {
                String title = nested.toString(context);
                if (title != null) {
                    obj = title;
                }
            }
            arrayList.add(obj);
        }
        Object[] array = arrayList.toArray(new Object[0]);
        // Example: with the arguments [5, a desc that gives "Mon"] and a resource "%1$d shifts on
        // %2$s", the result is "5 shifts on Mon".
        String string = resources.getString(resourceId, Arrays.copyOf(array, array.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceFormattedString)) {
            return false;
        }
        ResourceFormattedString resourceFormattedString = (ResourceFormattedString) obj;
        return Intrinsics.areEqual(this.stringRes, resourceFormattedString.stringRes) && Intrinsics.areEqual(this.args, resourceFormattedString.args);
    }

    public final int hashCode() {
        // Only the resource id feeds the hash, so two StringResources with the same id and equal
        // arguments collide even when equals tells them apart.
        return this.args.hashCode() + (Integer.hashCode(this.stringRes.resourceId) * 31);
    }

    public final String toString() {
        return "ResourceFormattedStringDesc(stringRes=" + this.stringRes + ", args=" + this.args + ")";
    }
}
