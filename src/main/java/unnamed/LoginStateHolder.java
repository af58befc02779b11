package unnamed;

import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission;
import com.daldario.tempo.util.coroutines.WMutableSharedFlow;
import com.daldario.tempo.util.coroutines.WMutableStateFlow;

/**
 * Holds login state as observable flows for loading, logged-in, refreshing, results and events. It
 * also exposes actions: clearing errors, dismissing, refreshing, choosing an environment and
 * logging out.
 */
public interface LoginStateHolder {
   void clearError();

   void dismiss();

   LowerEnvironmentSelectionPermission getLowerEnvironmentPermission();

   void setLowerEnvironmentPermission(final LowerEnvironmentSelectionPermission permission);

   WMutableStateFlow getIsLoading();

   void reportError(final Throwable error);

   WMutableStateFlow getIsLoggedIn();

   WMutableStateFlow<LoginStateHolder.LoginResult> getLoginResult();

   WMutableStateFlow getIsRefreshing();

   void setSelectedEnvironment(final LoggedInUserContainer user);

   WMutableSharedFlow getEvents();

   void refresh();

   WMutableSharedFlow getNavigationEvents();

   void setOnCompleteListener(final Transformer<? super Boolean, KotlinUnit> listener);

   void logout();

   /**
    * Wraps a single throwable, which may be null.
    */
   public static final class LoginResult {

      public final Throwable exception;

      public LoginResult(final Throwable exception) {

         this.exception = exception;
      }

      /**
       * Equality depends only on the exception field. A result is always equal to itself, and
       * never equal to an object of another type.
       */
      public boolean equals(final Object other) {
         boolean equal;
         if (this != other) {
            if (other instanceof LoginStateHolder.LoginResult) {
               LoginStateHolder.LoginResult result = (LoginStateHolder.LoginResult)other;
               if (Intrinsics.a(this.exception, result.exception)) {
                  equal = true;
               } else {
                  equal = false;
               }
            } else {
               equal = false;
            }
         } else {
            equal = true;
         }

         return equal;
      }

      /**
       * The hash uses only the exception and is 0 when it is null, matching the field that equals
       * compares.
       */
      public int hashCode() {
         Throwable error = this.exception;
         int hash;
         if (error == null) {
            hash = 0;
         } else {
            hash = error.hashCode();
         }

         return hash;
      }

      /**
       * Prints the exception, or "null" when there is none.
       */
      public String toString() {
         return "LoginResult(exception=" + this.exception + ")";
      }
   }
}
