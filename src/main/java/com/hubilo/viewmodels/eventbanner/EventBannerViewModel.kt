/*
 * Loads the event's banners through EventBannerRepository, exposing loading, response and error
 * holders.
 */
package com.hubilo.viewmodels.eventbanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import com.hubilo.models.eventbanner.EventBannerResponse
import observers.ViewModelObserver
import repository.EventBannerRepository

class EventBannerViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<EventBannerResponse>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = EventBannerRepository()

    /**
     * Takes no arguments; every call starts a new request with a fresh ViewModelObserver.
     */
    fun getBanners() = repository.getBanners(ViewModelObserver(this))
}
