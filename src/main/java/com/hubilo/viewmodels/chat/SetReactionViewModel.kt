/*
 * Posts a reaction to one chat through DeleteChat's sibling SetReactionRepository; its response
 * holder takes a list of SetReactionResponse items, in line with the CommonArrayResponse that
 * ApiService.setReaction is typed to return, with loading and error beside it.
 */
package com.hubilo.viewmodels.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.chat.SetReactionResponse
import com.hubilo.models.error.Error
import observers.ViewModelObserver
import repository.SetReactionRepository

class SetReactionViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<List<SetReactionResponse>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = SetReactionRepository()

    fun setReaction(chatId: String, reaction: SetReactionResponse) = repository.setReaction(chatId, reaction, ViewModelObserver(this))
}
