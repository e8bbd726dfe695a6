/*
 * Loads the questions of one survey, by id, through SurveyQuestionsRepository; the response data
 * is typed Any, with loading and error holders alongside.
 */
package com.hubilo.viewmodels.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import observers.ViewModelObserver
import repository.SurveyQuestionsRepository

class SurveyQuestionsViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<Any>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = SurveyQuestionsRepository()

    fun getQuestions(surveyId: String) = repository.getQuestions(surveyId, ViewModelObserver(this))
}
