/*
 * Static setup builds a float scatter set's storage for a requested capacity of zero, including
 * metadata with an end-marker byte, and creates the shared empty array EMPTY.
 */
package unnamed;

public final class DenseFloatSet
{
	public static final float[] EMPTY;

	static
	{
		FloatScatterSetBase set = new Z70();
		int initialCapacity = CapacityUtils.unloadedCapacity( 0 );
		int capacity;
		if ( initialCapacity > 0 )
		{
			capacity = Math.max( 7, CapacityUtils.normalizeCapacity( initialCapacity ) );
		}
		else
		{
			capacity = 0;
		}
		set.capacity = capacity;
		long[] metadata;
		if ( capacity == 0 )
		{
			metadata = CapacityUtils.emptyGroup;
		}
		else
		{
			// One metadata byte per slot plus a marker byte, packed eight to a long; capacity 7
			// gives (22 & ~7) >> 3 = 2 longs.
			metadata = new long[ (capacity + 15 & ~7) >> 3 ];
			CoreUtils.fillEmpty( metadata );
		}
		set.metadata = metadata;
		// marks the slot right after the last one
		int index = capacity >> 3;
		long current = metadata[ index ];
		long mask = 255L << ((capacity & 7) << 3);
		metadata[ index ] = current & ~mask | mask;
		set.elements = new float[ capacity ];
		EMPTY = new float[ 0 ];
	}
}
