/*
 * Composable lambda that captures a title, id, timestamp, subtitle and change flags, and when
 * invoked with a composer renders ScreenContentComposables.Content with those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Lambda2 {
    public final int flags;
    public final long id;
    public final String subtitle;
    public final long timestamp;
    public final String title;

    public ScreenContentLambda(int flags, long id, long timestamp, String title, String subtitle) {
        this.title = title;
        this.id = id;
        this.timestamp = timestamp;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed to Content are the captured flags with the lowest bit set, run through
        // ComposeUtils.updateChangedFlags; they do not come from the changed argument.
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        ScreenContentComposables.Content(this.title, this.id, this.timestamp, this.subtitle, composer, changed);
        return KotlinUnit.INSTANCE;
    }
}
