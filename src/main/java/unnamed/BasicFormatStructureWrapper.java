/*
 * Adapts one field format directive to the non-concatenated format structure type by handing
 * formatter and parser requests straight to the wrapped directive, whose identity is also the
 * wrapper's identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.internal.format.FieldFormatDirective;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserStructure;

public final class BasicFormatStructureWrapper<T> implements NonConcatenatedFormatStructure<T> {
   public final FieldFormatDirective<T> delegate;

   public BasicFormatStructureWrapper(FieldFormatDirective<? super T> delegate) {
      // The unchecked cast lets a directive declared for a supertype of T be stored and used as
      // one for T.
      this.delegate = (FieldFormatDirective<T>) delegate;
   }

   @Override
   public final FormatterStructure<T> formatter() {
      return this.delegate.formatter();
   }

   @Override
   public final ParserStructure<T> parser() {
      return this.delegate.parser();
   }

   @Override
   public final boolean equals(Object o) {
      // Two wrappers are equal exactly when their delegates are equal by the delegates' own
      // equals, and hashCode follows the same delegate, so wrapping never changes how a directive
      // compares or hashes.
      if (o instanceof BasicFormatStructureWrapper) {
         FieldFormatDirective other = ((BasicFormatStructureWrapper) o).delegate;
         if (Intrinsics.areEqual(this.delegate, other)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final String toString() {
      // A delegate that prints as X yields the text BasicFormatStructure(X).
      return "BasicFormatStructure(" + this.delegate + ")";
   }
}
