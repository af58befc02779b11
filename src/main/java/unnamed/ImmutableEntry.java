/*
 * Read-only map entry holding a fixed key and value. It equals any Map.Entry with an equal key and
 * value, so it can be compared with entries from other maps.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public class ImmutableEntry<K, V> implements Map.Entry<K, V>, kotlin.jvm.internal.markers.KMappedMarker {
	public final K   key;
	public final V   value;
	
	public ImmutableEntry( K   key,  V   value) {
		super();
		this.key = key;
		this.value = value;
	}
	
	@Override
	public final boolean equals(Object other) {
		Map.Entry otherEntry;
		if(other instanceof Map.Entry) otherEntry = (Map.Entry)other;
		else otherEntry = null;
		// areEqual treats two nulls as equal, so entries with null keys or values still compare
		// correctly.
		return otherEntry != null && Intrinsics.areEqual(otherEntry.getKey(), this.getKey()) && Intrinsics.areEqual(otherEntry.getValue(), this.getValue());
	}
	
	@Override
	public final K getKey() {
		return this.key;
	}
	
	@Override
	public V getValue() {
		return this.value;
	}
	
	@Override
	public final int hashCode() {
		K key = this.getKey();
		int keyHash;
		if(key != null) keyHash = key.hashCode();
		else keyHash = 0;
		
		V value = this.getValue();
		int valueHash;
		if(value != null) valueHash = value.hashCode();
		else valueHash = 0;
		
		// XOR of the key and value hashes, with null counted as 0, matching the Map.Entry
		// contract; key null and value "a" give 0 ^ 97 = 97.
		return keyHash ^ valueHash;
	}
	
	@Override
	public V setValue(V newValue) {
		// Always throws, because the entry cannot change.
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
	
	@Override
	public final String toString() {
		return this.getKey() + "=" + this.getValue();
	}
}
