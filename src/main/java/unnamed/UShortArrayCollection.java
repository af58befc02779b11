/*
 * Presents a short array as a read-only Collection of UShort values. Queries read storage
 * directly, and iteration boxes each element into a new UShort. Every mutator, on the collection
 * and on its iterator, throws UnsupportedOperationException, so storage is never changed through
 * this view. Membership accepts only UShort arguments and compares their raw short data with the
 * stored shorts.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

@JvmInline
public final class UShortArrayCollection implements Collection, KMappedMarker {
  public final short[] storage;

  public UShortArrayCollection(short[] storage) {
    this.storage = storage;
  }

  @Override
  public final boolean add(Object obj) {
    // This and every other mutator below throw the same exception before touching storage.
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean addAll(Collection collection) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean contains(Object obj) {
    // Any argument that is not a UShort, including null, returns false. Otherwise a linear scan
    // compares raw 16-bit values, so UShort 65535 matches a stored -1 because both have the same
    // bits.
    if (!(obj instanceof UShort)) return false;
    short value = ((UShort) obj).data;
    for (short element : this.storage) {
      if (element == value) return true;
    }
    return false;
  }

  @Override
  public final boolean containsAll(Collection elements) {
    // A null argument is rejected before the loop, and an empty argument returns true. The first
    // element that is not a UShort, or is absent from storage, ends the check with false. Each
    // element rescans the whole array, so cost grows with both sizes.
    Intrinsics.checkNotNullParameter(elements, "elements");
    for (Object it : (Iterable) elements) {
      if (!(it instanceof UShort)) return false;
      short value = ((UShort) it).data;
      boolean contains = false;
      for (short element : this.storage) {
        if (element == value) {
          contains = true;
          break;
        }
      }
      if (!contains) return false;
    }
    return true;
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof UShortArrayCollection)
        && Intrinsics.areEqual(this.storage, ((UShortArrayCollection) obj).storage);
  }

  @Override
  public final int hashCode() {
    // Hashing uses element values, so two instances over distinct arrays with the same contents
    // hash alike.
    return Arrays.hashCode(this.storage);
  }

  @Override
  public final boolean isEmpty() {
    return this.storage.length == 0;
  }

  @Override
  public final Iterator<UShort> iterator() {
    // Each call returns a new iterator starting at index 0 over the same array, so separate
    // iterations do not affect each other.
    return new UShortArrayIterator(this.storage);
  }

  @Override
  public final boolean remove(Object obj) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean removeAll(Collection collection) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean retainAll(Collection collection) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final int size() {
    return this.storage.length;
  }

  @Override
  public final String toString() {
    // Arrays.toString prints the signed short values, so a stored value meant as 65535 appears as
    // -1.
    String arrays = Arrays.toString(this.storage);
    StringBuilder sb = new StringBuilder();
    sb.append("UShortArray(storage=");
    sb.append(arrays);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public final Object[] toArray() {
    return CollectionToArray.toArray(this);
  }

  @Override
  public final Object[] toArray(Object[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return CollectionToArray.toArray(this, array);
  }

  /**
   * Walks storage upward from index 0. index starts at 0 as the field default, and only next
   * advances it.
   */
  public static final class UShortArrayIterator implements Iterator, KMappedMarker {
    public final short[] storage;
    public int index;

    public UShortArrayIterator(short[] storage) {
      this.storage = storage;
    }

    @Override
    public final boolean hasNext() {
      return this.index < this.storage.length;
    }

    @Override
    public final Object next() {
      int i = this.index;
      short[] sArr = this.storage;
      // Past the end, index stays at the array length and the exception message carries it. For
      // example, a three-element array gives "3".
      if (i < sArr.length) {
        this.index = i + 1;
        short s = sArr[i];
        return new UShort(s);
      }
      throw new NoSuchElementException(String.valueOf(this.index));
    }

    @Override
    public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
