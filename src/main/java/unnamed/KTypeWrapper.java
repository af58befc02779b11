package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Delegates arguments, classifier and nullability to origin. Only equals adds its own rule.
 */
public final class KTypeWrapper implements Resource {
   public final Resource origin;

   public KTypeWrapper(Resource origin) {
      Intrinsics.checkNotNullParameter(origin, "origin");
      this.origin = origin;
   }

   @Override
   public final List<TypeArgument> getArguments() {
      return this.origin.getArguments();
   }

   @Override
   public final Classifier getClassifier() {
      return this.origin.getClassifier();
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.origin.isMarkedNullable();
   }

   /**
    * Returns true only when other is a KTypeWrapper with an equal origin. Both classifiers must
    * also be ClassType with the same Java class. Every other case returns false, even when origins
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

         Resource otherOrigin = otherWrapper != null ? otherWrapper.origin : null;
         if (!Intrinsics.areEqual(this.origin, otherOrigin)) {
            return false;
         } else {
            Classifier classifier = this.origin.getClassifier();
            if (classifier instanceof ClassType) {
               Classifier otherClassifier = null;
               Resource otherType;
               // Always true for a KTypeWrapper, so the classifier is read from the other
               // wrapper's origin.
               if (other instanceof Resource) {
                  otherType = (Resource)other;
               } else {
                  otherType = null;
               }

               if (otherType != null) {
                  otherClassifier = otherType.getClassifier();
               }

               if (otherClassifier != null && otherClassifier instanceof ClassType) {
                  return ListPreconditions.getJavaClass((ClassType)classifier).equals(ListPreconditions.getJavaClass((ClassType)otherClassifier));
               }
            }

            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal wrappers always have equal origins, so hashing the origin stays consistent with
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
