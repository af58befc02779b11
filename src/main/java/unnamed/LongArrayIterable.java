/*
 * Exposes a long array as an Iterable of Longs; each call to iterator() starts a new pass over the
 * stored array from its first element.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongArrayIterable implements Iterable<Long>, KMappedMarker {
    
    @Override
    public final Iterator<Long> iterator() {
        long[] array=this.array;
        Intrinsics.checkNotNullParameter(array, "array");
        return ArrayIteratorsKt.iterator(array);
    }
    
    public final long[] array;
    
    public LongArrayIterable(long[] array){
        super();
        this.array=array;
    }
}
