/*
 * Creates EnvironmentListViewModel instances for a ViewModelProvider from a saved-state Bundle,
 * the Application and a flag, all captured at construction.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class EnvironmentListViewModelFactory implements ViewModelProvider.Factory {
    public final Bundle savedStateBundle;
    public final Application application;
    public final boolean allowSavedState;

    public EnvironmentListViewModelFactory(Bundle bundle, Application application, boolean allowSavedState) {
        this.savedStateBundle = bundle;
        this.application = application;
        this.allowSavedState = allowSavedState;
    }

    @Override 
    public final <T extends ViewModel> T create(Class<T> cls) {
        // The requested class is not consulted: every call builds an EnvironmentListViewModel from
        // the captured values and casts it unchecked to T.
        return (T) new EnvironmentListViewModel(this.savedStateBundle, this.application, this.allowSavedState);
    }
}
