/*
 * Orders objects by looking each one up in a HashMap and comparing the found values with a
 * delegate ordering; a key missing from the map throws NullPointerException.
 */
package com.google.common.reflect;

import com.google.common.collect.Ordering;

import java.util.HashMap;
import java.util.Objects;

public final class e extends Ordering<Object> {
   public final Ordering y;
   public final HashMap z;

   public e(Ordering delegate, HashMap rankings) {
      this.y = delegate;
      this.z = rankings;
   }

   @Override
   public final int compare(Object left, Object right) {
      Object leftIdx = this.z.get(left);
      Objects.requireNonNull(leftIdx);
      Object rightIdx = this.z.get(right);
      Objects.requireNonNull(rightIdx);
      return this.y.compare(leftIdx, rightIdx);
   }
}
