/*
 * Deletes a chat by id through DeleteChatRepository, with loading, response and error holders; the
 * response is typed Any, so a watcher must cast it to read it.
 */
package com.hubilo.viewmodels.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.error.Error
import observers.ViewModelObserver
import repository.DeleteChatRepository

class DeleteChatViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<Any>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = DeleteChatRepository()

    fun deleteChat(id: String) = repository.deleteChat(id, ViewModelObserver(this))
}
