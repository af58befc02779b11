/*
 * map passes each element to mapper's apply and returns the result in its place.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator extends TransformingIterator<Object, Object> {
    public final MappingFunction mapper;

    public MappedIterator(Iterator it, MappingFunction function) {
        super(it);
        this.mapper = function;
    }

    @Override
    public final Object map(Object obj) {
        return this.mapper.apply(obj);
    }
}
