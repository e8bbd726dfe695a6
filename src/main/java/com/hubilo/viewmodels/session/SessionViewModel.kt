/*
 * Loads the session list through SessionRepository into loading, response and error holders, and
 * keeps the sessions of an answer in a separate list.
 */
package com.hubilo.viewmodels.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import com.hubilo.models.mysession.ScheduleAgenda
import com.hubilo.models.session.SessionResponse
import observers.ViewModelObserver
import repository.SessionRepository

class SessionViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<SessionResponse>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = SessionRepository()

    /** The sessions of the last answer. */
    var sessions: List<ScheduleAgenda> = emptyList()
        private set

    fun getSessions() = repository.getSessions(ViewModelObserver(this))

    /**
     * getSessions does not call this; a caller must pass each answer in, and a null answer or a
     * missing sessions list resets sessions to empty.
     */
    fun onSessionResponse(response: SessionResponse?) {
        sessions = response?.sessions ?: emptyList()
    }
}
