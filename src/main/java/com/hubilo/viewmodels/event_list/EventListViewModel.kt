/*
 * Fetches one event by id straight from ApiService, with no repository, and hands the answer's
 * data to a ViewModelObserver over this view model; eventItem is the only holder, with no loading
 * or error companion.
 */
package com.hubilo.viewmodels.event_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.event_list.EventListItem
import io.reactivex.internal.functions.Functions
import network.ApiService
import network.fetch
import observers.ViewModelObserver

class EventListViewModel : ViewModel() {
    /** The selected event item. */
    @JvmField val eventItem = s_2<EventListItem>()
    private val api = ApiService.create()

    /** Fetches the event and selects it. */
    fun selectEvent(id: String) = ch.k_2 { api.event(id).fetch().success?.data }.f(qh.a_2.a).b(dh.a_2.a())
        .c(ViewModelObserver(this), Functions.e)
}
