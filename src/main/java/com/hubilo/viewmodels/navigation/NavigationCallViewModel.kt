/*
 * Loads the app's navigation sections through NavigationCallRepository; the answer's data is a
 * list of NavigationSection, and failure is a Boolean flag rather than an Error.
 */
package com.hubilo.viewmodels.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.navigation.NavigationSection
import observers.ViewModelObserver
import repository.NavigationCallRepository

class NavigationCallViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<List<NavigationSection>>>()
    @JvmField val failure = s_2<Boolean>()
    @JvmField val repository = NavigationCallRepository()

    fun getNavigation() = repository.getNavigation(ViewModelObserver(this))
}
