/*
 * Action that carries a loading flag and reduces state by sending a Loading message with that flag
 * to MatchingTradesReducer. equals, hashCode and toString use only the flag, so two actions with
 * the same flag are interchangeable.
 */
package unnamed;

import com.daldario.tempo.domain.stores.shifttrading.matchingtrades.MatchingTradesReducer;

public final class SetLoadingAction extends StateAction<ShiftTradeUiState> {
   public final boolean loading;

   public SetLoadingAction(boolean loading) {
      // The lambda captures the constructor argument rather than the field, so it does not depend
      // on the assignment below.
      super((state, it) -> MatchingTradesReducer.INSTANCE.reduce(state, new MatchingTradesMessage.Loading(loading)));
      this.loading = loading;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetLoadingAction)) {
         return false;
      } else {
         SetLoadingAction action = (SetLoadingAction)other;
         return this.loading == action.loading;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.loading);
   }

   @Override
   public final String toString() {
      return "SetLoading(loading=" + this.loading + ")";
   }
}
