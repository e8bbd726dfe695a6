/*
 * Rates one exhibitor through ExhibitorRatingRepository and turns the repository's State values
 * into updates of the loading, response and error holders.
 */
package com.hubilo.viewmodels.exhibitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import network.toError
import observers.ViewModelObserver
import repository.ExhibitorRatingRepository

class ExhibitorRatingViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<Any>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = ExhibitorRatingRepository()

    fun rateExhibitor(id: String, rating: Int) = repository.rateExhibitor(id, rating, ViewModelObserver(this))

    /**
     * InProgress only raises loading; Completed and Failed both lower it first, then publish the
     * answer or the throwable converted by toError, e.g. an HttpException with status 500 gives an
     * Error whose code is "500".
     */
    fun handleState(state: ExhibitorRatingRepository.State) {
        when (state) {
            is ExhibitorRatingRepository.State.InProgress -> loading.k(true)
            is ExhibitorRatingRepository.State.Completed -> { loading.k(false); response.k(state.response) }
            is ExhibitorRatingRepository.State.Failed -> { loading.k(false); error.k(state.throwable.toError()) }
        }
    }
}
