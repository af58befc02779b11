/*
 * Abstract Compose font-package subclass that adds no members.
 */
package unnamed;

public abstract class FontFamilyBase extends androidx.compose.ui.text.font.e {}
