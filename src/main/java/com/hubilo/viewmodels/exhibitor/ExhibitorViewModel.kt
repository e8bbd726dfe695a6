/*
 * Reads and edits the exhibitor-central exhibitor through Calls.send, with no repository or
 * loading flag.
 */
package com.hubilo.viewmodels.exhibitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.exhibitorcentral.ExhibitorResponse
import network.ApiService
import network.Calls

/** The exhibitor central screens' exhibitor: whole answers, the error filled on failure. */
class ExhibitorViewModel : ViewModel() {
    @JvmField val exhibitor = s_2<CommonResponse<ExhibitorResponse>>()
    @JvmField val update = s_2<CommonResponse<ExhibitorResponse>>()
    private val api = ApiService.create()

    fun getExhibitor() = Calls.send({ api.exhibitor() }, exhibitor::k)

    /**
     * Edits land in update, not exhibitor, so watchers of exhibitor keep the old data until
     * getExhibitor runs again.
     */
    fun updateSettings(settings: Map<String, Any>) = Calls.send({ api.updateExhibitor(settings) }, update::k)
}
