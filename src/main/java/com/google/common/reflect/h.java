/*
 * Function that casts its input to Type and returns the result of the held Types.JavaVersion's d
 * for it.
 */
package com.google.common.reflect;

import java.lang.reflect.Type;

import unnamed.MappingFunction;

public final class h implements MappingFunction {
   public final Types.JavaVersion y;

   public h(Types.JavaVersion version) {
      this.y = version;
   }

   @Override
   public final Object apply(Object type) {
      Type emptyOrigin = (Type)type;
      return this.y.d(emptyOrigin);
   }
}
