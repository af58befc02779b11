/*
 * Forwards an SDK event to the registration's listener only when its name is in the registration's
 * eventNames set. The name goes into a new Bundle under "events" and is reported with the code 2.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.collect.ImmutableSet;

public final class AnalyticsEventListener implements MeasurementSdk.OnEventListener {
    public final EventListenerRegistration state;

    public AnalyticsEventListener(EventListenerRegistration registration) {
        this.state = registration;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        if (this.state.eventNames.contains(name)) {
            Bundle bundle2 = new Bundle();
            ImmutableSet<String> events = EventFilters.EVENTS;
            // The name is looked up in the two name tables. When the lookup returns null, the
            // original name is sent unchanged.
            String s = NameLookup.translate(name, Booleans.PUBLIC_NAMES, Booleans.INTERNAL_NAMES);
            if (s != null) {
                name = s;
            }
            bundle2.putString("events", name);
            EventListenerRegistration registration = this.state;
            registration.listener.onMessageTriggered(2, bundle2);
        }
    }
}
