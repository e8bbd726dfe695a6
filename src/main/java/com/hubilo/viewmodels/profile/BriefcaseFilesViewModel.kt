/*
 * Loads the user's briefcase files through BriefcaseFilesRepository; its response holder takes
 * BriefcaseFileResponse itself, not the CommonResponse wrapper that ApiService.briefcaseFiles
 * returns.
 */
package com.hubilo.viewmodels.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.error.Error
import com.hubilo.models.profile.BriefcaseFileResponse
import observers.ViewModelObserver
import profile.BriefcaseFilesRepository

class BriefcaseFilesViewModel : ViewModel() {
    @JvmField val loading = s_2<Boolean>()
    @JvmField val response = s_2<BriefcaseFileResponse>()
    @JvmField val error = s_2<Error>()
    @JvmField val repository = BriefcaseFilesRepository()

    fun getBriefcaseFiles() = repository.getBriefcaseFiles(ViewModelObserver(this))
}
