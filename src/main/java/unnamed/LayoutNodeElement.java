/*
 * A marker interface that joins UiElement with Compose's MeasureScope and adds no members of its
 * own.
 */
package unnamed;

public interface LayoutNodeElement extends UiElement, androidx.compose.ui.layout.MeasureScope {
}
