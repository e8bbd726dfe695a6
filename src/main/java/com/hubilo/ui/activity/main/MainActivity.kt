/*
 * Fetches the section list, stores it in Preferences, redraws the header and bar, and opens the
 * first section when the container is empty.
 */
package com.hubilo.ui.activity.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.hubilo.common.AppFragmentState
import com.hubilo.viewmodels.navigation.NavigationCallViewModel
import prefs.Preferences

/** The home: loads the sections, stores them and shows the first. */
class MainActivity : BaseActivity<MainActivity>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[NavigationCallViewModel::class.java]
        viewModel.response.observe(this) { response ->
            Preferences.current.sections = response.success?.data ?: emptyList()
            refreshData()
            val first = Preferences.current.sections.firstOrNull()
            // Any fragment already in the container, such as one restored after recreation, stays
            // in place.
            if (first != null && supportFragmentManager.findFragmentById(binding.container.id) == null) {
                navigationHandler?.commitTransaction(AppFragmentState.valueOf(first.key), Bundle().apply { putInt("EC_NAVIGATION_PAGE", first.page) }, false)
            }
        }
        viewModel.getNavigation()
    }
}
