/*
 * An action that sets a loading flag, handing a LoadingUpdate of 0 and the flag to BaseAction; two
 * actions are equal and hash alike exactly when their flags match.
 */
package unnamed;

public final class SetLoading extends BaseAction<LoadingState> {
   public final boolean loading;


   public SetLoading(boolean loading) {
      super(new LoadingUpdate(0, loading));
      this.loading = loading;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof SetLoading && this.loading == ((SetLoading)other).loading;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.loading);
   }

   @Override
   public String toString() {
      return "SetLoading(loading=" + this.loading + ')';
   }
}
