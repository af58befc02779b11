/*
 * Copies Compose locales into an EditorInfo as its platform hint locales, converting each Compose
 * Locale to its platform Locale in list order. An empty Compose list sets hintLocales to null
 * instead of to an empty LocaleList.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public final class EditorLocaleHints {
    public static final EditorLocaleHints INSTANCE = new EditorLocaleHints();

    public final void applyHintLocales(EditorInfo editorInfo, androidx.compose.ui.text.intl.LocaleList locales) {
        LocaleList localeList;
        androidx.compose.ui.text.intl.LocaleList empty = androidx.compose.ui.text.intl.LocaleList.Companion.getEmpty();
        if (Intrinsics.areEqual(locales, androidx.compose.ui.text.intl.LocaleList.Companion.getEmpty())) {
            localeList = null;
        } else {
            // Presized from the list's size, or 10 when it is not a Collection.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(locales, 10));
            Iterator<androidx.compose.ui.text.intl.Locale> it = locales.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getPlatformLocale());
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] copyOf = Arrays.copyOf(localeArr, localeArr.length);
            localeList = new LocaleList(copyOf);
        }
        // The field is always assigned, so any earlier hint on the same EditorInfo is replaced or
        // cleared.
        editorInfo.hintLocales = localeList;
    }
}
