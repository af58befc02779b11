/*
 * Substitutes bound type variables throughout a reflective Type, rebuilding parameterized, generic
 * array and wildcard types around their resolved parts and returning any other Type unchanged. The
 * resolver reads a table whose immutable map keys each variable by its generic declaration and
 * name. A bound variable has its bound type resolved again. An unbound one comes back as itself or
 * as a copy carrying resolved bounds. The nested walker gathers such bindings into a HashMap by
 * visiting a class's generic supertypes and each parameterized type's arguments, and drops any
 * binding whose chain would lead back to the same variable.
 */
package com.google.common.reflect;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import unnamed.ArgumentChecks;
import unnamed.ListJoiner;
import unnamed.TypeWalker;

public final class a {
   /**
    * Binding table consulted for every type variable this resolver meets.
    */
   public final b a_4;

   public a(b typeTable) {
      this.a_4 = typeTable;
   }

   /**
    * Works recursively: each kind of composite Type is taken apart, its pieces go back through
    * this method, and a new instance is built, so variables nested at any depth are substituted. A
    * Class matches no branch and is returned as is. For example, List<T> with T bound to String
    * yields a ParameterizedTypeImpl of List with arguments [String].
    */
   public final Type a(Type output) {
      Objects.requireNonNull(output);
      if (output instanceof TypeVariable) {
         TypeVariable<?> input = (TypeVariable) output;
         b typeTable = this.a_4;
         // The table also receives a new com.google.common.reflect.b built from this variable and
         // the table, and uses it for any further resolving it does.
         output = typeTable.a(input, new com.google.common.reflect.b(input, typeTable));
      } else if (output instanceof ParameterizedType) {
         ParameterizedType p = (ParameterizedType) output;
         Type ownerType = p.getOwnerType();
         // Only a nested type has an owner; for a top-level type getOwnerType gives null, and that
         // null is kept rather than resolved.
         ownerType = ownerType == null ? null : this.a(ownerType);
         Type rawType = this.a(p.getRawType());
         Type[] arguments = this.b(p.getActualTypeArguments());
         // The cast holds because a Class passed to this method comes back unchanged.
         Class<?> rawClass = (Class) rawType;
         ListJoiner joiner = Types.a_4;
         if (ownerType == null) {
            // With no owner, the owner passed on is whatever Types.ClassOwnership.y gives for the
            // raw class.
            output = new Types.ParameterizedTypeImpl(rawClass, Types.ClassOwnership.y.a(rawClass), arguments);
         } else {
            // An explicit owner is accepted only when the raw class has an enclosing class;
            // otherwise the check fails with a message naming the class.
            ArgumentChecks.checkArgument(rawClass.getEnclosingClass() != null, "Owner type for unenclosed %s", rawClass);
            output = new Types.ParameterizedTypeImpl(rawClass, ownerType, arguments);
         }
      } else if (output instanceof GenericArrayType) {
         GenericArrayType t = (GenericArrayType) output;
         // The component type is resolved first, and the result is handed to Types.b.
         output = Types.b(this.a(t.getGenericComponentType()));
      } else if (output instanceof WildcardType) {
         WildcardType t = (WildcardType) output;
         Type[] lowerBounds = t.getLowerBounds();
         Type[] upperBounds = t.getUpperBounds();
         // Lower and upper bounds are resolved separately and passed in that order.
         output = new Types.WildcardTypeImpl(this.b(lowerBounds), this.b(upperBounds));
      }

      return output;
   }

   /**
    * Resolves element by element into a new array of the same length, leaving the input array
    * untouched; an empty array gives an empty result.
    */
   public final Type[] b(Type[] types) {
      Type[] result = new Type[types.length];

      for (int i = 0; i < types.length; ++i) {
         result[i] = this.a(types[i]);
      }

      return result;
   }

   /**
    * Map key for a type variable whose equality depends only on its generic declaration and name,
    * so separate TypeVariable objects for the same parameter find the same binding.
    */
   public static final class c {
      public final TypeVariable<?> a;

      public c(TypeVariable<?> var) {
         Objects.requireNonNull(var);
         this.a = var;
      }

      public final boolean a(TypeVariable<?> that) {
         // Declaration is compared first; both it and the name must match.
         return this.a.getGenericDeclaration().equals(that.getGenericDeclaration()) && this.a.getName().equals(that.getName());
      }

      @Override
      public final boolean equals(Object obj) {
         if (obj instanceof c) {
            c that = (c) obj;
            return this.a(that.a);
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         // Hashes the same two parts that equals compares, keeping hashCode consistent with
         // equals.
         return Arrays.hashCode(new Object[]{this.a.getGenericDeclaration(), this.a.getName()});
      }

      @Override
      public final String toString() {
         return this.a.toString();
      }
   }

   /**
    * Walker that records which type each visited type variable is bound to.
    */
   public static final class a_2 extends TypeWalker {
      /**
       * Bindings from variable key to type argument; the first binding seen for a variable is
       * kept.
       */
      public final HashMap<c, Type> z = new HashMap<>();

      public a_2() {
         super(3);
      }

      @Override
      public final void b(Class<?> clazz) {
         // Visiting the generic superclass and interfaces lets the parameterizations written in a
         // class's supertypes contribute bindings.
         this.visit(clazz.getGenericSuperclass());
         this.visit(clazz.getGenericInterfaces());
      }

      @Override
      public final void d(ParameterizedType parameterizedType) {
         // Pairs each type parameter of the raw class with the argument at the same index; the
         // check requires both arrays to have equal length.
         Class<?> rawClass = (Class) parameterizedType.getRawType();
         TypeVariable<?>[] vars = rawClass.getTypeParameters();
         Type[] typeArgs = parameterizedType.getActualTypeArguments();
         ArgumentChecks.check(vars.length == typeArgs.length);

         for (int i = 0; i < vars.length; ++i) {
            c var = new c(vars[i]);
            Type arg = typeArgs[i];
            if (!this.z.containsKey(var)) {
               Type t = arg;
               // Follows the chain of existing bindings starting at the argument. If the chain
               // ends without meeting this variable, the argument is stored. For example, binding
               // T to U where U maps to V and V is unbound: t goes U, then V, then null, so T is
               // bound to U.
               while (true) {
                  if (t == null) {
                     this.z.put(var, arg);
                     break;
                  }
                  boolean isVariable = t instanceof TypeVariable;
                  if (isVariable && var.a((TypeVariable<?>) t)) {
                     // The chain leads back to this variable: drop it instead of binding a cycle
                     while (arg != null) {
                        // Example: binding T to U while U is already bound to T. Removing U
                        // returns T, and removing T returns null. T therefore stays unbound and U
                        // loses its binding.
                        arg = this.z.remove(arg instanceof TypeVariable ? new c((TypeVariable<?>) arg) : null);
                     }
                     break;
                  }
                  // A non-variable type is looked up under a null key, which is never stored, so
                  // the chain ends on the next pass.
                  t = this.z.get(isVariable ? new c((TypeVariable<?>) t) : null);
               }
            }
         }

         // The raw class and then the owner type are visited, so supertypes and enclosing
         // parameterizations add their bindings too.
         this.visit(rawClass);
         this.visit(parameterizedType.getOwnerType());
      }

      @Override
      public final void f(TypeVariable<?> t) {
         // A variable contributes through its declared bounds.
         this.visit(t.getBounds());
      }

      @Override
      public final void g(WildcardType t) {
         // Only upper bounds are walked; lower bounds are ignored.
         this.visit(t.getUpperBounds());
      }
   }

   /**
    * Immutable set of variable bindings; the no-argument form binds nothing.
    */
   public static class b {
      public final ImmutableMap<c, Type> a_4;

      public b() {
         this.a_4 = ImmutableMap.of();
      }

      public b(ImmutableMap<c, Type> bindings) {
         this.a_4 = bindings;
      }

      /**
       * A bound variable has its bound type resolved by a new resolver over forDependents, so
       * variables inside the bound are substituted too. An unbound variable with no bounds is
       * returned as is. Otherwise its bounds are resolved, and either a new variable is built
       * through Types.c or the original is returned; the original comes back only when Types.a.a
       * is set and the resolved bounds equal the originals.
       */
      public Type a(TypeVariable input, com.google.common.reflect.b forDependents) {
         c var = new c(input);
         Type type = this.a_4.get(var);
         if (type == null) {
            Type[] bounds = input.getBounds();
            if (bounds.length == 0) {
               return input;
            } else {
               Type[] resolvedBounds = (new a(forDependents)).b(bounds);
               return !Types.a.a || !Arrays.equals(bounds, resolvedBounds) ? Types.c(input.getGenericDeclaration(), input.getName(), resolvedBounds) : input;
            }
         } else {
            return (new a(forDependents)).a(type);
         }
      }
   }
}
