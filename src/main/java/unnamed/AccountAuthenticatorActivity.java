/*
 * Base activity for account-authenticator screens: onCreate takes the AccountAuthenticatorResponse
 * passed in the launching intent and tells it the request goes on, and finish reports a cancel to
 * that response if one is still held.
 */
package unnamed;

import android.accounts.AccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AccountAuthenticatorActivity extends AppCompatActivity {
   public AccountAuthenticatorResponse accountAuthenticatorResponse = null;

   @Override
   public final void finish() {
      AccountAuthenticatorResponse response = this.accountAuthenticatorResponse;
      if (response != null) {
         // The field is cleared right after, so a second finish call sends no further error.
         response.onError(4, "canceled");
         this.accountAuthenticatorResponse = null;
      }

      super.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intent intent = this.getIntent();
      AccountAuthenticatorResponse response = (AccountAuthenticatorResponse)intent.getParcelableExtra("accountAuthenticatorResponse");
      this.accountAuthenticatorResponse = response;
      // A launch without the extra leaves the field null, and finish then skips the error report.
      if (response != null) {
         response.onRequestContinued();
      }
   }
}
