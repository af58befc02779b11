/*
 * Pairs a TextLinkScope with start and end offsets, stored as given.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;

public final class TextLinkRange {
  public final TextLinkScope scope;
  public final int start;
  public final int end;

  public TextLinkRange(TextLinkScope scope, int start, int end) {
    this.scope = scope;
    this.start = start;
    this.end = end;
  }
}
