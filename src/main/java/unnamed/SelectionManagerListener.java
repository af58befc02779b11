package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class SelectionManagerListener implements Clearable {
    public final TextFieldSelectionManager manager;

    public SelectionManagerListener(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    /**
     * Clearing this listener hides the manager's selection toolbar (as CoreTextField's DisposableEffect does on dispose).
     */
    @Override
    public final void onCleared() {
        this.manager.hideSelectionToolbar$foundation_release();
    }
}
