/*
 * Implements the whole Collection interface by forwarding each call to the collection returned by
 * delegate(), which a subclass supplies, with Guava's ForwardingObject as the base. A subclass can
 * override the non-final methods to intercept single operations, but size and isEmpty are final
 * and always report the delegate's answer.
 */
package unnamed;

import com.google.common.collect.ForwardingObject;

import java.util.Collection;
import java.util.Iterator;

public abstract class DelegatingCollection<E> extends ForwardingObject implements Collection<E> {
   public DelegatingCollection(int flags) {
      super();
   }

   @Override
   public boolean add(E element) {
      return this.delegate().add(element);
   }

   @Override
   public boolean addAll(Collection<? extends E> elements) {
      return this.delegate().addAll(elements);
   }

   @Override
   public void clear() {
      this.delegate().clear();
   }

   /**
    * Every forwarding method calls this again instead of caching the result, so whatever
    * collection it returns at the moment of a call is the one read or changed.
    */
   public abstract Collection<E> delegate();

   @Override
   public boolean remove(Object element) {
      return this.delegate().remove(element);
   }

   @Override
   public boolean retainAll(Collection<?> elements) {
      return this.delegate().retainAll(elements);
   }

   @Override
   public final int size() {
      return this.delegate().size();
   }

   @Override
   public Object[] toArray() {
      return this.delegate().toArray();
   }

   @Override
   public <T> T[] toArray(T[] array) {
      return this.delegate().toArray(array);
   }

   @Override
   public boolean contains(Object element) {
      return this.delegate().contains(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate().isEmpty();
   }

   @Override
   public Iterator<E> iterator() {
      // Elements removed through the returned iterator leave the delegate, because the iterator is
      // the delegate's own.
      return this.delegate().iterator();
   }

   @Override
   public boolean containsAll(Collection<?> elements) {
      return this.delegate().containsAll(elements);
   }

   @Override
   public boolean removeAll(Collection<?> elements) {
      return this.delegate().removeAll(elements);
   }
}
