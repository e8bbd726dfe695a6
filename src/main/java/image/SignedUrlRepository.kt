/*
 * Requests a signed URL for a file name and reports to the observer as State objects: InProgress,
 * then Completed with the answer or Failed with the throwable.
 */
package image

import com.hubilo.models.common.CommonResponse
import network.ApiService
import network.Calls

class SignedUrlRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * No cached state exists, so null fills that slot.
     */
    fun getSignedUrl(name: String, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.signedUrl(name) }, State::Completed, State::Failed)
}
