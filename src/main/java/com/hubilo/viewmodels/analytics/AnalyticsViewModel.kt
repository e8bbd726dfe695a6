/*
 * Sends one analytics record through AnalyticsRepository and exposes loading, response and error
 * holders; the response is typed AnalyticsRequest, the same data type that ApiService's analytics
 * answer carries.
 */
package com.hubilo.viewmodels.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.analytics.AnalyticsRequest
import com.hubilo.models.error.Error
import observers.ViewModelObserver
import repository.AnalyticsRepository

class AnalyticsViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<AnalyticsRequest>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = AnalyticsRepository()

    fun sendAnalytics(request: AnalyticsRequest) = repository.sendAnalytics(request, ViewModelObserver(this))
}
