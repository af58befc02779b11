package com.ralrito.purecloud.android.session.activity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.EnvironmentListViewModel
import unnamed.EnvironmentListViewModelFactory
import unnamed.EnvironmentSpinnerAdapter
import unnamed.RegionClickListener

/**
 * Lets the user pick the region (and, where the options allow it, a lower environment) to sign in
 * to; the pick goes back to AuthControllerActivity under "selectedRegion".
 */
class RegionSelectionActivity : AppCompatActivity() {

    class Binding(val root: LinearLayout, val regionSpinner: Spinner, val continueButton: Button)

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val options = intent.getBundleExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS")
        // Lower environments are offered only when the options name a non-production environment.
        val includeNonProduction = (options?.getInt("com.daldario.cloud.session.login.OPTION_ENVIRONMENT", 0) ?: 0) != 0
        val factory = EnvironmentListViewModelFactory(options, application, includeNonProduction)
        val viewModel = ViewModelProvider(viewModelStore, factory)[EnvironmentListViewModel::class.java]

        val spinner = Spinner(this)
        val environments = viewModel.environments
        spinner.adapter = EnvironmentSpinnerAdapter(this, android.R.layout.simple_spinner_item, environments)
        viewModel.environment?.let { selected -> spinner.setSelection(maxOf(0, environments.indexOf(selected))) }
        val button = Button(this)
        button.setText(android.R.string.ok)
        button.setOnClickListener(RegionClickListener(this))
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(spinner)
        root.addView(button)
        binding = Binding(root, spinner, button)
        setContentView(root)
    }
}
