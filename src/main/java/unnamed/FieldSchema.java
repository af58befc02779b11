/*
 * Declares operations over messages of type T, some typed on T and others on the library types U
 * and O. mergeFrom takes a byte array, two int arguments and a DecodeState, and may throw zzkb.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkb;

/**
 * Operations on messages of type {@code T}.
 */
public interface FieldSchema<T> {
  com.google.android.gms.internal.measurement.U getTemplate();

  void mergeFrom(T message, byte[] bytes, int i, int i2, DecodeState state)
      throws zzkb;

  boolean shouldInitialize(T message);

  boolean isEqualTo(com.google.android.gms.internal.measurement.U message, Object other);

  void complete(T message);

  int computeSize(com.google.android.gms.internal.measurement.O message);

  int smallRamp(com.google.android.gms.internal.measurement.U message);

  void writeTo(T message, Writer writer);

  void merge(T message, T other);
}
