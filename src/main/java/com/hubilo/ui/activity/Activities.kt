package com.hubilo.ui.activity

import base.BaseActivity

/** Shows the one screen its intent names, e.g. all registered sessions. */
class ViewAllNavigationActivity : BaseActivity<ViewAllNavigationActivity>()
