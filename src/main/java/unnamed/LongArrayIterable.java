package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class LongArrayIterable implements Iterable<Long>, CloseableIterator {
    
    /**
     * Each call starts a fresh iterator, so separate loops never share a position.
     */
    @Override
    public final Iterator<Long> iterator() {
        long[] array=this.array;
        Intrinsics.checkNotNullParameter(array, "array");
        return new LongArrayIterator(array);
    }
    
    public final long[] array;
    
    public LongArrayIterable(long[] array){
        super();
        this.array=array;
    }
}
