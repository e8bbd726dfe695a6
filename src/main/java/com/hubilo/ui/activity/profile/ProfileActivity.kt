/*
 * Hosts the user's own screens and opens PROFILE when no STATE extra arrives.
 */
package com.hubilo.ui.activity.profile

import base.BaseActivity
import com.hubilo.common.AppFragmentState

/** Hosts the user's own screens; opens the profile. */
class ProfileActivity : BaseActivity<ProfileActivity>() {
    override val startState = AppFragmentState.PROFILE
}
