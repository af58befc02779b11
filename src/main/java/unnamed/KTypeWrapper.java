/*
 * KType wrapper whose queries and hash all come from origin, with toString adding a "KTypeWrapper:
 * " prefix. Its equals first requires the other object to be a wrapper with an equal origin, then
 * compares the Java classes behind the two KClass classifiers.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * Delegates annotations, arguments, classifier and nullability to origin. Only equals adds its own rule.
 */
public final class KTypeWrapper implements KType {
   /**
    * Never null, as the constructor checks, so every accessor reads it without further checks.
    */
   public final KType origin;

   public KTypeWrapper(KType origin) {
      Intrinsics.checkNotNullParameter(origin, "origin");
      this.origin = origin;
   }

   @Override
   public final List<Annotation> getAnnotations() {
      return this.origin.getAnnotations();
   }

   @Override
   public final List<KTypeProjection> getArguments() {
      return this.origin.getArguments();
   }

   @Override
   public final KClassifier getClassifier() {
      return this.origin.getClassifier();
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.origin.isMarkedNullable();
   }

   /**
    * Returns true only when other is a KTypeWrapper with an equal origin. Both classifiers must
    * also be KClass with the same Java class. Every other case returns false, even when origins
    * are equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else {
         KTypeWrapper otherWrapper;
         if (other instanceof KTypeWrapper) {
            otherWrapper = (KTypeWrapper)other;
         } else {
            otherWrapper = null;
         }

         // A non-wrapper other gives null here, and since origin is never null, areEqual returns
         // false and the method returns false.
         KType otherOrigin = otherWrapper != null ? otherWrapper.origin : null;
         if (!Intrinsics.areEqual(this.origin, otherOrigin)) {
            return false;
         } else {
            KClassifier classifier = this.origin.getClassifier();
            if (classifier instanceof KClass) {
               KClassifier otherClassifier = null;
               KType otherType;
               // other is already known to be a KTypeWrapper here, so this cast succeeds and
               // otherClassifier is the classifier of its origin.
               if (other instanceof KType) {
                  otherType = (KType)other;
               } else {
                  otherType = null;
               }

               if (otherType != null) {
                  otherClassifier = otherType.getClassifier();
               }

               if (otherClassifier != null && otherClassifier instanceof KClass) {
                  // getJavaClass maps each KClass to its java.lang.Class, so the classifiers match
                  // when both map to the same Class.
                  return JvmClassMappingKt.getJavaClass((KClass)classifier).equals(JvmClassMappingKt.getJavaClass((KClass)otherClassifier));
               }
            }

            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal wrappers have equal origins, so hashing origin alone keeps hashCode consistent with
      // equals.
      return this.origin.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("KTypeWrapper: ");
      builder.append(this.origin);
      return builder.toString();
   }
}
