/*
 * Removes entries whose raw type is an interface from a list of TypeTokens before handing the rest
 * to the superclass's b. Its c returns an empty set for every input.
 */
package com.google.common.reflect;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class d extends TypeToken.a.b {
   @Override
   public final ImmutableList b(Iterable types) {
      ImmutableList.Builder<Object> builder = ImmutableList.builder();
      Iterator iterator = types.iterator();

      while(iterator.hasNext()) {
         Object t = iterator.next();
         TypeToken<?> type = (TypeToken) t;
         if (!type.getRawType().isInterface()) {
            builder.add(t);
         }
      }

      ImmutableList result = builder.build();
      return super.b(result);
   }

   @Override
   public final Iterable<Object> c(Object type) {
      return ImmutableSet.of();
   }
}
