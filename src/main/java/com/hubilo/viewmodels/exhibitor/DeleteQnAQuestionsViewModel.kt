/*
 * Deletes a Q&A question by id through DeleteQnAQuestionsRepository, with loading, response and a
 * Boolean failure flag in place of an Error holder.
 */
package com.hubilo.viewmodels.exhibitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import observers.ViewModelObserver
import repository.DeleteQnAQuestionsRepository

class DeleteQnAQuestionsViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<Any>>()
    @JvmField val failure = s_2<Boolean>()
    @JvmField val repository = DeleteQnAQuestionsRepository()

    fun deleteQuestion(id: String) = repository.deleteQuestion(id, ViewModelObserver(this))
}
