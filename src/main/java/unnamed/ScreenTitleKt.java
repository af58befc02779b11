/*
 * Renders title as one Text call styled with the toolbar title color from ThemeColors and an 18 sp
 * size, with startPadding applied in the modifier chain. Change flags in i decide whether the Text
 * is emitted or the composer's x branch runs. When a restart scope exists, it receives a
 * ScreenTitleRestarter holding the same arguments so the call can be repeated.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposerImpl;

public final class ScreenTitleKt {
  public static final void ScreenTitle(
      final String title, final float startPadding, androidx.compose.runtime.b composer, final int i) {
    int i2;
    Intrinsics.checkNotNullParameter(title, "title");
    ComposerImpl composerImpl = composer.q(-112202489);
    // Mask 6 holds title's flags. When the caller left them zero, the composer is asked and the
    // result is 4 if title differs from the remembered value, 2 if it does not.
    if ((i & 6) == 0) {
      i2 = i | (composerImpl.K(title) ? 4 : 2);
    } else {
      i2 = i;
    }
    // Mask 48 does the same for startPadding: 32 if it changed, 16 if it did not.
    if ((i & 48) == 0) {
      i2 |= composerImpl.g(startPadding) ? 32 : 16;
    }
    // Mask 19 yields 18 only when title scored 2, padding scored 16 and bit 1 is clear. For
    // example, i = 0 with nothing changed gives 18, so the x branch runs when t() is true. A
    // changed title gives 20, 20 & 19 = 16, and the Text is emitted.
    if ((i2 & 19) != 18 || !composerImpl.t()) {
      TextKt.b(
          title,
          androidx.compose.ui.platform.h.a(
              PaddingKt.i(
                  SizeKt.e(androidx.compose.ui.c.a.y, 1.0f), startPadding, 0.0f, 0.0f, 0.0f, 14),
              "screenTitle"),
          ThemeColors.colorOf(ColorToken.TOOLBAR_TITLE, composerImpl),
          TextUnits.sp(18),
          null,
          androidx.compose.ui.text.font.i.B,
          null,
          0L,
          null,
          new TextAlignment(5),
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          composerImpl,
          i2 & 0xe | 0x30c00,
          0,
          130512);
    } else {
      composerImpl.x();
    }
    RestartScope scope = composerImpl.W();
    if (scope != null) {
      scope.updateBlock = new ScreenTitleRestarter(startPadding, i, title);
    }
  }
}
