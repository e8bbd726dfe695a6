/*
 * Loads people recommendations through RecommendationRepository and exposes loading, response and
 * error holders for the screen to watch.
 */
package com.hubilo.viewmodels.people

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import com.hubilo.models.people.RecommendationResponse
import observers.ViewModelObserver
import repository.RecommendationRepository

class RecommendationViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<RecommendationResponse>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = RecommendationRepository()

    /**
     * Takes no paging arguments, matching ApiService.recommendations, which has no parameters.
     */
    fun getRecommendations() = repository.getRecommendations(ViewModelObserver(this))
}
