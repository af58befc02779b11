/*
 * Sets the justification mode on a StaticLayout.Builder, passing the mode value through unchanged.
 */
package unnamed;

import android.text.StaticLayout;

public final class JustificationCompat {
  public static final void setJustification(StaticLayout.Builder builder, int justificationMode) {
    builder.setJustificationMode(justificationMode);
  }
}
