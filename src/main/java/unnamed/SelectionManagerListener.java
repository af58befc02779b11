package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class SelectionManagerListener implements Clearable {
    public final TextFieldSelectionManager manager;

    public SelectionManagerListener(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    /**
     * Clearing this listener passes straight through to the manager's k().
     */
    @Override
    public final void onCleared() {
        this.manager.k();
    }
}
