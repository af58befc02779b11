package unnamed;

import java.util.Iterator;

public final class FilteredIterable 
		extends com.google.common.collect.m<Object> {
	
	public final Iterable source;
	
	public final Object predicate;
	
	public FilteredIterable(Iterable source, ElementPredicate predicate) {
		super();
		this.source=source;
		this.predicate=predicate;
	}
	
	/**
	 * Each call wraps a new source iterator, so repeated traversal works when source allows it.
	 */
	@Override
	public Iterator<Object> iterator() {
		return new com.google.common.collect.s(source.iterator(), (ElementPredicate) predicate);
	}


}
