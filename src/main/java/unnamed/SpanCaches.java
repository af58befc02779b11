package unnamed;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

public final class SpanCaches {
   /**
    * Weak keys let cached spans be released once their link keys are no longer referenced
    * elsewhere. Keys are matched with equals.
    */
   public final WeakHashMap<UrlLink, URLSpan> linkCache = new WeakHashMap<>();
   public final WeakHashMap<androidx.compose.ui.text.a.b<androidx.compose.ui.text.c.b>, URLSpan> annotatedLinkCache = new WeakHashMap<>();
   public final WeakHashMap<androidx.compose.ui.text.a.b<androidx.compose.ui.text.c>, ClickableLinkSpan> clickableLinkCache = new WeakHashMap<>();
}
