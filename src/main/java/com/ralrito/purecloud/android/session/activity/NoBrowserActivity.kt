/*
 * Shows a fixed layout and nothing more; it keeps no state and reads no intent extras.
 */
package com.ralrito.purecloud.android.session.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daldario.purecloud.wfmandroid.R

class NoBrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_browser)
    }
}
