/*
 * Receives the browser redirect, passes it on to AuthControllerActivity and closes itself. A URI
 * with a "code" query parameter becomes a "code-received" request carrying that code; any other
 * URI, or none, becomes "logout-complete". FLAG_ACTIVITY_CLEAR_TOP removes activities above an
 * existing controller instance.
 */
package com.ralrito.purecloud.android.session.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class LoginCompleteActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = intent.data?.getQueryParameter("code")
        val controllerIntent = Intent(this, AuthControllerActivity::class.java)
        controllerIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (code != null) {
            controllerIntent.putExtra(AuthControllerActivity.REQUEST_TYPE_EXTRA, "code-received")
            controllerIntent.putExtra("extra-code", code)
        } else {
            controllerIntent.putExtra(AuthControllerActivity.REQUEST_TYPE_EXTRA, "logout-complete")
        }
        startActivity(controllerIntent)
        finish()
    }
}
