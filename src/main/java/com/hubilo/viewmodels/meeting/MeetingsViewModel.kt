/*
 * Loads the user's meetings one page at a time through MeetingsRepository; MeetingListFragment
 * watches response and asks for each page by number, starting at 1.
 */
package com.hubilo.viewmodels.meeting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import com.hubilo.models.meeting.MeetingResponse
import observers.ViewModelObserver
import repository.MeetingsRepository

class MeetingsViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<MeetingResponse>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = MeetingsRepository()

    /** page counts from 1. */
    fun getMeetings(page: Int) = repository.getMeetings(page, ViewModelObserver(this))
}
