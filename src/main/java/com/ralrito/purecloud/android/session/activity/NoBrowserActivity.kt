package com.ralrito.purecloud.android.session.activity

import android.os.Bundle
import com.daldario.purecloud.wfmandroid.R
import unnamed.NavActivity

/**
 * Shows a static layout only and contains no logic of its own.
 */
class NoBrowserActivity : NavActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_browser)
    }
}
