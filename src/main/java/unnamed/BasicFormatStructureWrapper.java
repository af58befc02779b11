package unnamed;

public final class BasicFormatStructureWrapper<T> implements FormatStructureHolder<T> {
   public final FormatStructureSource<T> delegate;

   public BasicFormatStructureWrapper(FormatStructureSource<? super T> delegate) {
      // Unchecked cast: the delegate is declared for a supertype of T but is treated as producing
      // T.
      this.delegate = (FormatStructureSource<T>) delegate;
   }

   @Override
   public final FormatStructure<T> getStructure() {
      return this.delegate.getStructure();
   }

   @Override
   public final TreeNode<T> getFormat() {
      return this.delegate.getFormat();
   }

   @Override
   public final boolean equals(Object o) {
      // Equal only to another wrapper whose delegate is equal. hashCode uses the delegate's hash
      // to stay consistent with this.
      if (o instanceof BasicFormatStructureWrapper) {
         FormatStructureSource other = ((BasicFormatStructureWrapper) o).delegate;
         if (ParameterChecks.areEqual(this.delegate, other)) {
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
      return "BasicFormatStructure(" + this.delegate + ")";
   }
}
