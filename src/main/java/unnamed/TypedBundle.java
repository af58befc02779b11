/*
 * Records typed key/value pairs in parallel growable arrays, with one key array and one value
 * array per type, and later replays them into a TypedValues writer. Each add method writes at the
 * current count and then increments it, doubling both arrays together when the key array is full,
 * so key i always pairs with value i. replay visits ints, then floats, then strings, then
 * booleans, each in insertion order.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;
import java.util.Arrays;

public final class TypedBundle {
  public int[] mIntKeys = new int[10];
  public int[] mIntValues = new int[10];
  /**
   * Number of valid int entries; slots at this index or beyond hold no data.
   */
  public int mCountInt = 0;

  public int[] mFloatKeys = new int[10];
  public float[] mFloatValues = new float[10];
  public int mCountFloat = 0;

  /**
   * Strings start with room for 5 entries, and they grow the same way as ints and floats.
   */
  public int[] mStringKeys = new int[5];
  public String[] mStringValues = new String[5];
  public int mCountString = 0;


  /**
   * Booleans use the same key/value/count layout with an initial capacity of 4; replay reads only
   * entries below mCountBoolean.
   */
  public int[] mBooleanKeys = new int[4];
  public boolean[] mBooleanValues = new boolean[4];
  public int mCountBoolean = 0;

  /**
   * Example: with 10 floats stored, the 11th call doubles both arrays to 20, stores the pair at
   * index 10 and sets the count to 11. Keys are not checked for duplicates, so a repeated key gets
   * a second entry.
   */
  public final void addFloat(int key, float value) {
    int count = this.mCountFloat;
    int[] keys = this.mFloatKeys;
    if (count >= keys.length) {
      this.mFloatKeys = Arrays.copyOf(keys, keys.length * 2);
      float[] values = this.mFloatValues;
      this.mFloatValues = Arrays.copyOf(values, values.length * 2);
    }
    int[] grownKeys = this.mFloatKeys;
    int index = this.mCountFloat;
    grownKeys[index] = key;
    this.mFloatValues[index] = value;
    this.mCountFloat = index + 1;
  }

  public final void addInt(int key, int value) {
    int count = this.mCountInt;
    int[] keys = this.mIntKeys;
    if (count >= keys.length) {
      this.mIntKeys = Arrays.copyOf(keys, keys.length * 2);
      int[] values = this.mIntValues;
      this.mIntValues = Arrays.copyOf(values, values.length * 2);
    }
    int[] grownKeys = this.mIntKeys;
    int index = this.mCountInt;
    grownKeys[index] = key;
    this.mIntValues[index] = value;
    this.mCountInt = index + 1;
  }

  /**
   * The value comes before the key here, unlike in addInt and addFloat.
   */
  public final void addString(String str, int key) {
    int count = this.mCountString;
    int[] keys = this.mStringKeys;
    if (count >= keys.length) {
      this.mStringKeys = Arrays.copyOf(keys, keys.length * 2);
      String[] values = this.mStringValues;
      this.mStringValues = Arrays.copyOf(values, values.length * 2);
    }
    int[] grownKeys = this.mStringKeys;
    int index = this.mCountString;
    grownKeys[index] = key;
    this.mStringValues[index] = str;
    this.mCountString = index + 1;
  }

  /**
   * Because duplicates are kept, a key added twice is set twice, and the later value is applied
   * last.
   */
  public final void replay(TypedValues bundleWriter) {
    for (int i = 0; i < this.mCountInt; i++) {
      bundleWriter.setValue(this.mIntKeys[i], this.mIntValues[i]);
    }
    for (int i = 0; i < this.mCountFloat; i++) {
      bundleWriter.setValue(this.mFloatKeys[i], this.mFloatValues[i]);
    }
    for (int i = 0; i < this.mCountString; i++) {
      bundleWriter.setValue(this.mStringKeys[i], this.mStringValues[i]);
    }
    for (int i = 0; i < this.mCountBoolean; i++) {
      bundleWriter.setValue(this.mBooleanKeys[i], this.mBooleanValues[i]);
    }
  }

  @Override
  public final String toString() {
    // Reports only the four counts, not the keys or values.
    StringBuilder sb = new StringBuilder("TypedBundle{mCountInt=");
    sb.append(this.mCountInt);
    sb.append(", mCountFloat=");
    sb.append(this.mCountFloat);
    sb.append(", mCountString=");
    sb.append(this.mCountString);
    sb.append(", mCountBoolean=");
    sb.append(this.mCountBoolean);
    sb.append('}');
    return sb.toString();
  }
}
