/*
 * Counts the users the server lists as blocked by fetching the list straight from ApiService and
 * keeping only its size.
 */
package com.hubilo.viewmodels.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import io.reactivex.internal.functions.Functions
import network.ApiService
import network.fetch
import observers.ViewModelObserver

class BlockedUsersViewModel : ViewModel() {
    /** How many users the server lists as blocked. */
    @JvmField val blockedCount = s_2<Int>()
    private val api = ApiService.create()

    /**
     * A missing data list yields null, not 0.
     */
    fun getBlockedCount() = ch.k_2 { api.blockedUsers().fetch().success?.data?.size }.f(qh.a_2.a).b(dh.a_2.a())
        .c(ViewModelObserver(this), Functions.e)
}
