package com.hubilo.models.navigation

/** One entry of the section bar: key names an AppFragmentState; page picks an exhibitor central page. */
class NavigationSection(val key: String = "", val title: String = "", val page: Int = 0)
