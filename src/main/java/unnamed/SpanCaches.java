/*
 * Three WeakHashMaps pairing text annotations with the spans built for them. The keys are weak, so
 * an entry can vanish once nothing else strongly references its annotation.
 */
package unnamed;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

public final class SpanCaches {
   public final WeakHashMap<androidx.compose.ui.text.UrlAnnotation, URLSpan> linkCache = new WeakHashMap<>();
   public final WeakHashMap<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.LinkAnnotation.Url>, URLSpan> annotatedLinkCache = new WeakHashMap<>();
   public final WeakHashMap<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.LinkAnnotation>, android.text.style.ClickableSpan> clickableLinkCache = new WeakHashMap<>();
}
