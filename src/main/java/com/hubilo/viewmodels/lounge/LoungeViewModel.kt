/*
 * Loads the event's lounges through LoungeRepository and exposes loading, response and error
 * holders.
 */
package com.hubilo.viewmodels.lounge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import com.hubilo.models.lounge.LoungeResponse
import observers.ViewModelObserver
import repository.LoungeRepository

class LoungeViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<LoungeResponse>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = LoungeRepository()

    /**
     * Needs no arguments; a fresh ViewModelObserver goes with each call.
     */
    fun getLounges() = repository.getLounges(ViewModelObserver(this))
}
