/*
 * Loads the app's state answer through StateCallRepository, exposing loading, response and error
 * holders; the response carries a StateCallResponse.
 */
package com.hubilo.viewmodels.statecall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import com.hubilo.models.statecall.StateCallResponse
import observers.ViewModelObserver
import repository.StateCallRepository

class StateCallViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<StateCallResponse>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = StateCallRepository()

    /**
     * Takes no arguments; every call sends a new request.
     */
    fun getState() = repository.getState(ViewModelObserver(this))
}
