/*
 * An event handler that passes its stored Intent to IntentDispatcher on each event, without using
 * the event context.
 */
package unnamed;

import android.content.Intent;

public final class IntentDispatchAction implements EventHandler {

    public final Intent intent;

    public IntentDispatchAction(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void handle(final EventContext context) {
        IntentDispatcher.dispatch(this.intent);
    }
}
