/*
 * Submits an answer to one Q&A question through SubmitQnAAnswersRepository; question id and answer
 * text go in as strings, and a Boolean failure flag stands in for an Error.
 */
package com.hubilo.viewmodels.exhibitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import observers.ViewModelObserver
import repository.SubmitQnAAnswersRepository

class SubmitQnAAnswersViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<Any>>()
    @JvmField val failure = s_2<Boolean>()
    @JvmField val repository = SubmitQnAAnswersRepository()

    fun submitAnswer(questionId: String, answer: String) = repository.submitAnswer(questionId, answer, ViewModelObserver(this))
}
