/*
 * Loads one page of an exhibitor's team members through ExhibitorTeamMemberRepository, the caller
 * choosing the page; loading, response and a Boolean failure flag report each request.
 */
package com.hubilo.viewmodels.exhibitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.virtualBooth.ExhibitorTeamMemberResponse
import observers.ViewModelObserver
import repository.ExhibitorTeamMemberRepository

class ExhibitorTeamMemberViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<ExhibitorTeamMemberResponse>>()
    @JvmField val failure = s_2<Boolean>()
    @JvmField val repository = ExhibitorTeamMemberRepository()

    /** page counts from 1. */
    fun getTeamMembers(page: Int) = repository.getTeamMembers(page, ViewModelObserver(this))
}
