/*
 * Loads the event's speakers through SpeakerRepository, with loading, response and error holders;
 * the response data is typed Any.
 */
package com.hubilo.viewmodels.speaker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import observers.ViewModelObserver
import repository.SpeakerRepository

class SpeakerViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<Any>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = SpeakerRepository()

    fun getSpeakers() = repository.getSpeakers(ViewModelObserver(this))
}
