/*
 * Creates a Q&A question through CreateQnAQuestionsRepository; one type,
 * CreateQnAQuestionResponse, serves as both the request body and the answer's data, as in
 * ApiService.createQuestion.
 */
package com.hubilo.viewmodels.exhibitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.virtualBooth.CreateQnAQuestionResponse
import observers.ViewModelObserver
import repository.CreateQnAQuestionsRepository

class CreateQnAQuestionsViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<CreateQnAQuestionResponse>>()
    /**
     * A plain Boolean stands for failure here, so no error code or message reaches watchers.
     */
    @JvmField val failure = s_2<Boolean>()
    @JvmField val repository = CreateQnAQuestionsRepository()

    fun createQuestion(question: CreateQnAQuestionResponse) = repository.createQuestion(question, ViewModelObserver(this))
}
