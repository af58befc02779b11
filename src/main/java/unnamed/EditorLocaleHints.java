package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class EditorLocaleHints {
    public static final EditorLocaleHints INSTANCE = new EditorLocaleHints();

    public final void applyHintLocales(EditorInfo editorInfo, AppLocaleList locales) {
        LocaleList localeList;
        AppLocaleList empty = AppLocaleList.EMPTY;
        // The shared EMPTY list maps to null, which leaves the editor without locale hints.
        if (Intrinsics.areEqual(locales, AppLocaleList.EMPTY)) {
            localeList = null;
        } else {
            Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(locales, 10));
            Iterator<AppLocale> it = locales.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().platformLocale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] copyOf = Arrays.copyOf(localeArr, localeArr.length);
            // LocaleList throws on a null or repeated locale, so the entries must be distinct and
            // non-null.
            localeList = new LocaleList(copyOf);
        }
        editorInfo.hintLocales = localeList;
    }
}
