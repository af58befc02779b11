/*
 * Wraps a JvmTypeToken and forwards every query to it, except getRawType, which builds a new
 * TypeConstant from rawClass on each call instead of asking the delegate.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

public final class TypeTokenDelegate<T> implements JvmTypeToken<T> {
   public final JvmTypeToken<T> delegate;
   public final Class<T> rawClass;

   public TypeTokenDelegate(JvmTypeToken<T> delegate, Class<T> rawClass) {
      this.delegate = delegate;
      this.rawClass = rawClass;
   }

   @Override
   public final boolean isGeneric() {
      return this.delegate.isGeneric();
   }

   @Override
   public final TypeDescriptor<?>[] getTypeArguments() {
      return this.delegate.getTypeArguments();
   }

   @Override
   public final TypeDescriptor<T> getRawType() {
      // Answers from rawClass, so the raw type can differ from the delegate's own while every
      // other query still reflects the delegate.
      return new TypeConstant<>(this.rawClass);
   }

   @Override
   public final Type getJavaType() {
      return this.delegate.getJavaType();
   }

   @Override
   public final boolean isWildcard() {
      return this.delegate.isWildcard();
   }

   @Override
   public final boolean equals(Object other) {
      // equals, hashCode and toString all come from the delegate, so this wrapper compares, hashes
      // and prints as the delegate does.
      return this.delegate.equals(other);
   }

   @Override
   public final boolean isAssignableFrom(TypeDescriptor<?> typeToken) {
      Intrinsics.checkNotNullParameter(typeToken, "typeToken");
      return this.delegate.isAssignableFrom(typeToken);
   }

   @Override
   public final List<TypeDescriptor<?>> getSupertypes() {
      return this.delegate.getSupertypes();
   }

   @Override
   public final String getQualifiedName() {
      return this.delegate.getQualifiedName();
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final String getSimpleName() {
      return this.delegate.getSimpleName();
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }
}
