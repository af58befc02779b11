/*
 * Lazily filters another Iterable with a Guava Predicate: each iterator() call wraps a fresh
 * source iterator, so later changes to the source show in later iterations.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;

import java.util.Iterator;

public final class FilteredIterable 
		extends FluentIterable<Object> {
	
	public final Iterable source;
	
	public final Object predicate;
	
	public FilteredIterable(Iterable source, Predicate predicate) {
		super();
		this.source=source;
		this.predicate=predicate;
	}
	
	@Override
	public Iterator<Object> iterator() {
		return Iterators.filter(source.iterator(), (Predicate<Object>) predicate);
	}


}
