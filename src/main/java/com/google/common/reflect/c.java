/*
 * Walks a type and hands each raw class it reaches to the ImmutableSet.a it was given. Plain
 * classes are added through b. A generic array adds the array class of its component's raw type. A
 * parameterized type passes its raw class through c. Wildcards and type variables are walked
 * through their upper bounds.
 */
package com.google.common.reflect;

import com.google.common.collect.ImmutableSet;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import unnamed.ListJoiner;
import unnamed.TypeWalker;

public final class c extends TypeWalker {
   public final ImmutableSet.a<Class<?>> z;

   public c(ImmutableSet.a<Class<?>> output) {
      super(3);
      this.z = output;
   }

   @Override
   public final void b(Class<?> t) {
      this.z.b(t);
   }

   @Override
   public final void c(GenericArrayType t) {
      Type componentType = t.getGenericComponentType();
      // The component's raw type comes from a TypeToken wrapped around it, so a parameterized
      // component such as List<String> yields List.
      Class<?> componentRawType = (new TypeToken.SimpleTypeToken<>(componentType)).getRawType();
      ListJoiner joiner = Types.a_4;
      // A zero-length array instance is created only to obtain its Class, for example List[].class
      // for a List<String>[] type.
      this.z.b(Array.newInstance(componentRawType, 0).getClass());
   }

   @Override
   public final void d(ParameterizedType t) {
      Class<?> rawClass = (Class) t.getRawType();
      this.z.c(rawClass);
   }

   @Override
   public final void g(WildcardType t) {
      this.visit(t.getUpperBounds());
   }

   @Override
   public final void f(TypeVariable<?> t) {
      this.visit(t.getBounds());
   }
}
