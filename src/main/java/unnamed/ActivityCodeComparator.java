/*
 * Orders ActivityCode objects by the text shown for them rather than by the objects themselves.
 * Each argument is turned into a label by ActivityCodeMapper.toLabel, that label is resolved to a
 * string through the stored time-off destination, and the two strings go to the wrapped
 * comparator.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.destinations.common.Destination;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationTimeOffCreate;
import com.daldario.tempo.domain.entities.ActivityCode;

import java.util.Comparator;

public final class ActivityCodeComparator<T> implements Comparator {
    public final Comparator comparator;
    public final DestinationTimeOffCreate destination;

    public ActivityCodeComparator(Comparator comparator, DestinationTimeOffCreate destinationTimeOffCreate) {
        this.comparator = comparator;
        this.destination = destinationTimeOffCreate;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // Both arguments must be ActivityCode instances; anything else fails on one of the casts
        // with a ClassCastException.
        TitleProvider titleProvider = ActivityCodeMapper.toLabel((ActivityCode)object);
        DestinationTimeOffCreate destinationTimeOffCreate = this.destination;
        String string = ((Destination)destinationTimeOffCreate).resolveText(titleProvider);
        titleProvider = ActivityCodeMapper.toLabel((ActivityCode)object2);
        DestinationTimeOffCreate destinationTimeOffCreate2 = this.destination;
        return this.comparator.compare(string, ((Destination)destinationTimeOffCreate2).resolveText(titleProvider));
    }
}
