/*
 * Loads one exhibitor's details by id through ExhibitorProfileRepository; loading and response
 * track the request, and failure is reported as a Boolean flag rather than an Error.
 */
package com.hubilo.viewmodels.exhibitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.virtualBooth.ExhibitorDetailResponse
import observers.ViewModelObserver
import repository.ExhibitorProfileRepository

class ExhibitorProfileViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<ExhibitorDetailResponse>>()
    /**
     * Tells only that a request failed; the cause is not kept.
     */
    @JvmField val failure = s_2<Boolean>()
    @JvmField val repository = ExhibitorProfileRepository()

    fun getExhibitor(id: String) = repository.getExhibitor(id, ViewModelObserver(this))
}
