/*
 * Activity hook whose saveState calls the AppCompat delegate's g, consumes the restored state
 * stored under "androidx:appcompat", then calls the delegate's j, in that order.
 */
package unnamed;

public final class AppCompatStateSaver implements ActivityHook {
    public final NavActivity navActivity;

    public AppCompatStateSaver(NavActivity navActivity) {
        this.navActivity = navActivity;
    }

    @Override
    public final void saveState() {
        var appCompatDelegate = navActivity.getCompatDelegate();
        appCompatDelegate.g();

        navActivity.savedStateController.registry.consumeRestoredState("androidx:appcompat");
        appCompatDelegate.j();
    }
}
