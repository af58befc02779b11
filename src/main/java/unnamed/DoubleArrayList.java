/*
 * Growable list of primitive doubles, backed by an array and a live element count and exposed
 * through the boxed List interface. Slots from size up to array.length are spare capacity. Every
 * method that changes elements calls ensureMutable first. Single-step growth comes from
 * BoolHasher.scaledSize, while addAll and ensureCapacity size the array directly.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class DoubleArrayList extends MutabilityCheckedList implements PrimitiveDoubleList, RandomAccess {
    /**
     * Shared zero-length array used as the starting storage. Since it has no room, the first add
     * always reallocates instead of writing into it.
     */
    public static final double[] EMPTY;
    public double[] array;
    /**
     * Number of live elements; only array[0..size) is meaningful.
     */
    public int size;

    public DoubleArrayList() {
        this(EMPTY, 0, true);
    }

    public DoubleArrayList(double[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public void add(int i, Object obj) {
        Double obj2 = (Double) obj;
        ensureMutable();
        // i == size is allowed and appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(Helpers.formatPair(i, this.size, "Index:", ", Size:"));
        }
        int i2 = this.size;
        double[] dArr = this.array;
        // With spare room the tail shifts right in place: for size 3 and an insert at 1, elements
        // 1 and 2 move to 2 and 3. Otherwise head and tail are copied into a larger array, leaving
        // slot i free.
        if (i2 < dArr.length) {
            System.arraycopy(dArr, i, dArr, i + 1, i2 - i);
        } else {
            double[] dArr2 = new double[BoolHasher.scaledSize(dArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, dArr2, 0, i);
            System.arraycopy(this.array, i, dArr2, i + 1, this.size - i);
            this.array = dArr2;
        }
        this.array[i] = obj2.doubleValue();
        this.size++;
        this.modCount++;
    }

    public boolean add(Object obj) {
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    public boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoUtil.CHARSET;
        Objects.requireNonNull(collection);
        // Other collections go through the inherited element-by-element path; only another
        // DoubleArrayList gets the direct array copy.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int i = doubleArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Overflow guard: the combined size must fit in an int, and writing it as a subtraction
        // keeps the check itself from overflowing.
        if (Integer.MAX_VALUE - i2 >= i) {
            int i3 = i2 + i;
            double[] dArr = this.array;
            if (i3 > dArr.length) {
                // When the current array is too small, it grows to exactly the combined size, with
                // no spare room.
                this.array = Arrays.copyOf(dArr, i3);
            }
            System.arraycopy(doubleArrayList.array, 0, this.array, this.size, doubleArrayList.size);
            this.size = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public void addDouble(double d) {
        ensureMutable();
        int i = this.size;
        double[] dArr = this.array;
        // Reallocates only when full, then writes at the old size and increments it.
        if (i == dArr.length) {
            double[] dArr2 = new double[BoolHasher.scaledSize(dArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, dArr2, 0, this.size);
            this.array = dArr2;
        }
        double[] dArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        dArr3[i2] = d;
    }

    public void ensureCapacity(int i) {
        double[] dArr = this.array;
        if (i > dArr.length) {
            // An empty array jumps straight to at least 10 slots, so a request for 4 gives 10.
            // Otherwise the capacity is grown step by step until it reaches i.
            if (dArr.length == 0) {
                this.array = new double[Math.max(i, 10)];
                return;
            }
            int length = this.array.length;
            while (length < i) {
                length = BoolHasher.scaledSize(length, 3, 2, 1, 10);
            }
            this.array = Arrays.copyOf(this.array, length);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] dArr = doubleArrayList.array;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, matching
            // hashCode, which hashes the same bits.
            if (Double.doubleToLongBits(this.array[i]) != Double.doubleToLongBits(dArr[i])) {
                return false;
            }
        }
        return true;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(Helpers.formatPair(i, this.size, "Index:", ", Size:"));
        }
    }

    public Object get(int i) {
        ensureIndexInRange(i);
        return Double.valueOf(this.array[i]);
    }

    public int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + ProtoUtil.hashLong(Double.doubleToLongBits(this.array[i2]));
        }
        return i;
    }

    public int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Uses plain == here, unlike equals: NaN is never found and 0.0 matches -0.0, and
            // contains follows the same rule.
            if (this.array[i2] == doubleValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public CopyableList subListView(int i) {
        // i is the capacity of the copy and must be at least size. The copy keeps the current
        // elements and is mutable, and a zero capacity gives a fresh list on the shared empty
        // array.
        if (i >= this.size) {
            if (i == 0) {
                return new DoubleArrayList(EMPTY, 0, true);
            }
            return new DoubleArrayList(Arrays.copyOf(this.array, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    public Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        double[] dArr = this.array;
        double d = dArr[i];
        int i2 = this.size;
        // Shifts only when the removed element is not the last: for size 4, removing index 1
        // copies the two elements at 2 and 3 down one slot.
        if (i < i2 - 1) {
            System.arraycopy(dArr, i + 1, dArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    public void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 >= i) {
            double[] dArr = this.array;
            // Moves the tail from i2 down to i: for size 5, removeRange(1, 3) copies two elements
            // from index 3 to index 1 and leaves size 3.
            System.arraycopy(dArr, i2, dArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    public Object set(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        ensureIndexInRange(i);
        double[] dArr = this.array;
        double d = dArr[i];
        // Replacing an element is not structural, so modCount stays unchanged and the old value is
        // returned.
        dArr[i] = doubleValue;
        return Double.valueOf(d);
    }

    public int size() {
        return this.size;
    }

    static {
        double[] dArr = new double[0];
        EMPTY = dArr;
        new DoubleArrayList(dArr, 0, false);
    }
}
