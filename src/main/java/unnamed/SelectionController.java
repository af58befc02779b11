/*
 * Interface for driving a text selection: it starts, updates and clears a selection from pointer
 * positions, and records drag start and end positions. It also exposes the selection anchor, the
 * map of selectable items, and a way to build a SelectionRange from a selection.
 */
package unnamed;

public interface SelectionController {
	void setSelectionRange(SelectionRange selectionRange);

	void setDragStart(long position);

	void startSelection(Density density, long position, androidx.compose.foundation.text.selection.f adjustment, boolean isTouch);

	long getSelectionAnchor$foundation_release();

	boolean updateSelection(Density density, long newPosition, long previousPosition, androidx.compose.foundation.text.selection.f adjustment, boolean isTouch);

	void clearSelection();

	ItemMap<androidx.compose.foundation.text.selection.e> getSelectableItems();

	SelectionRange createSelectionRange(androidx.compose.foundation.text.selection.b selection);

	void setDragEnd(long position);
}
