/*
 * Fetches the user's registered sessions one page at a time with Calls.send and no repository;
 * MySessionFragment watches response.
 */
package com.hubilo.viewmodels.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.mysession.MySessionResponse
import network.ApiService
import network.Calls
import repository.PAGE_SIZE

/** The user's registered sessions, a page at a time; the error filled on failure. */
class MySessionViewModel : ViewModel() {
    /**
     * Every page's answer goes to this one holder; nothing here joins pages together.
     */
    @JvmField val response = s_2<CommonResponse<MySessionResponse>>()
    private val api = ApiService.create()

    /** page counts from 1. */
    fun getMySessions(page: Int) = Calls.send({ api.mySessions(page, PAGE_SIZE) }, response::k)
}
