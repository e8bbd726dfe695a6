/*
 * Hosts exhibitor central and opens page 0 through startState when no STATE extra arrives.
 */
package com.hubilo.ui.activity.exhibitorcentral

import base.BaseActivity
import com.hubilo.common.AppFragmentState
import com.hubilo.iseu2022.R
import com.hubilo.models.navigation.NavigationSection
import prefs.Preferences

/** Exhibitor central: opens page 0, its bar opens pages 1 to 5. */
class ExhibitorCentralActivity : BaseActivity<ExhibitorCentralActivity>() {
    override val startState = AppFragmentState.EXHIBITOR_CENTRAL

    /**
     * The title at index i opens page i + 1, so the first title opens page 1. Every key is
     * EXHIBITOR_CENTRAL, which is hosted here, so taps swap pages in place.
     */
    override fun sections(preferences: Preferences) = resources.getStringArray(R.array.exhibitor_central_pages)
        .mapIndexed { index, title -> NavigationSection(AppFragmentState.EXHIBITOR_CENTRAL.name, title, index + 1) }
}
