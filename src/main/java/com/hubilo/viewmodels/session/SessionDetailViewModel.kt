/*
 * Loads one session's detail by id through SessionDetailRepository; the response data is typed
 * Any, with loading and error holders alongside.
 */
package com.hubilo.viewmodels.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import observers.ViewModelObserver
import repository.SessionDetailRepository

class SessionDetailViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<Any>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = SessionDetailRepository()

    fun getSession(id: String) = repository.getSession(id, ViewModelObserver(this))
}
