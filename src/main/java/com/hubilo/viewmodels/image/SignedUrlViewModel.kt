/*
 * Asks SignedUrlRepository for a signed URL for a file name; the repository reports InProgress,
 * then Completed or Failed, to a ViewModelObserver over this view model, never a cached state.
 */
package com.hubilo.viewmodels.image

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import image.SignedUrlRepository
import observers.ViewModelObserver

class SignedUrlViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<CommonResponse<Any>>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = SignedUrlRepository()

    fun getSignedUrl(name: String) = repository.getSignedUrl(name, ViewModelObserver(this))
}
