/*
 * Fetches the briefcase's files: getBriefcaseFiles gives Calls.start the observer, an InProgress
 * state, no cached state, the briefcaseFiles request, and the Completed and Failed constructors
 * for its reply or error.
 */
package profile

import com.hubilo.models.common.CommonResponse
import com.hubilo.models.profile.BriefcaseFileResponse
import network.ApiService
import network.Calls

class BriefcaseFilesRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<BriefcaseFileResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    fun getBriefcaseFiles(observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.briefcaseFiles() }, State::Completed, State::Failed)
}
