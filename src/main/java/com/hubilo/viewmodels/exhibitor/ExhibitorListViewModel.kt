/*
 * Loads the exhibitor list through ExhibitorListRepository into loading, response and error
 * holders, and can save a list into that repository's dao under CacheDao.EXHIBITORS; a null list
 * is handed to the dao as it is.
 */
package com.hubilo.viewmodels.exhibitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import cache.CacheDao
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import com.hubilo.models.virtualBooth.ExhibitorListResponse
import observers.ViewModelObserver
import repository.ExhibitorListRepository

class ExhibitorListViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<ExhibitorListResponse>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = ExhibitorListRepository()

    /**
     * Always fetches afresh; saving a list is a separate step taken through storeExhibitorList.
     */
    fun getExhibitors() = repository.getExhibitors(ViewModelObserver(this))

    /** Keeps the list for the next start, where it comes back as Cached. */
    fun storeExhibitorList(list: ExhibitorListResponse?) = repository.dao.save(CacheDao.EXHIBITORS, list).f(qh.a_2.a).c()
}
