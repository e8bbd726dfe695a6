/*
 * Wraps each server request in a small repository whose sealed State lists what the caller's
 * observer can receive: InProgress, Completed with the response, Failed with the throwable and,
 * where a CacheDao is used, Cached with stored data. Every method gives Calls.start the observer,
 * InProgress, a Cached state read from the cache or null, the ApiService request as a lambda, and
 * the mappers that turn a response or a throwable into a State. Repositories without a dao always
 * pass null for the cached state. Navigation, sessions and session detail also write fresh data
 * back to the cache.
 */
package repository

import cache.CacheDao
import com.hubilo.models.analytics.AnalyticsRequest
import com.hubilo.models.chat.SetReactionResponse
import com.hubilo.models.common.CommonArrayResponse
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.eventbanner.EventBannerResponse
import com.hubilo.models.lounge.LoungeResponse
import com.hubilo.models.meeting.MeetingResponse
import com.hubilo.models.navigation.NavigationSection
import com.hubilo.models.people.RecommendationResponse
import com.hubilo.models.session.SessionResponse
import com.hubilo.models.statecall.StateCallResponse
import com.hubilo.models.virtualBooth.CreateQnAQuestionResponse
import com.hubilo.models.virtualBooth.ExhibitorDetailResponse
import com.hubilo.models.virtualBooth.ExhibitorListResponse
import com.hubilo.models.virtualBooth.ExhibitorTeamMemberResponse
import network.ApiService
import network.Calls

/** Rows per page of the paged requests. */
const val PAGE_SIZE = 10

class AnalyticsRepository(private val api: ApiService = ApiService.create()) {
    /**
     * Completed wraps the parsed reply, whose own error field is separate from the throwable that
     * Failed carries.
     */
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<AnalyticsRequest>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Posts an analytics request; the Completed response is typed with AnalyticsRequest as its
     * data.
     */
    fun sendAnalytics(request: AnalyticsRequest, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.analytics(request) }, State::Completed, State::Failed)
}

class DeleteChatRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Deletes a chat by id; the response's data stays untyped as Any.
     */
    fun deleteChat(id: String, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.deleteChat(id) }, State::Completed, State::Failed)
}

class SetReactionRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonArrayResponse<SetReactionResponse>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Sends a reaction for one chat; the reply is a CommonArrayResponse, not a CommonResponse.
     */
    fun setReaction(chatId: String, reaction: SetReactionResponse, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.setReaction(chatId, reaction) }, State::Completed, State::Failed)
}

class CreateContestRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * The contest map goes to createContest as given.
     */
    fun createContest(contest: Map<String, Any>, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.createContest(contest) }, State::Completed, State::Failed)
}

class EventBannerRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<EventBannerResponse>) : State()
        class Cached(@JvmField val data: EventBannerResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * The stored banners are offered as Cached; when dao.read returns null, ?.let is skipped and
     * null is passed as the cached state.
     */
    fun getBanners(observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, dao.read<EventBannerResponse>(CacheDao.EVENT_BANNER)?.let(State::Cached), { api.banners() }, State::Completed, State::Failed)
}

class CreateQnAQuestionsRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<CreateQnAQuestionResponse>) : State()
        class Cached(@JvmField val data: CreateQnAQuestionResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Reads the question stored under QNA_QUESTION, which is not tied to the question being sent,
     * and offers it as Cached.
     */
    fun createQuestion(question: CreateQnAQuestionResponse, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, dao.read<CreateQnAQuestionResponse>(CacheDao.QNA_QUESTION)?.let(State::Cached), { api.createQuestion(question) }, State::Completed, State::Failed)
}

class DeleteQnAQuestionsRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    fun deleteQuestion(id: String, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.deleteQuestion(id) }, State::Completed, State::Failed)
}

class ExhibitorListRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<ExhibitorListResponse>) : State()
        class Cached(@JvmField val data: ExhibitorListResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Offers the exhibitor list stored under EXHIBITORS as Cached when dao.read finds one.
     */
    fun getExhibitors(observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, dao.read<ExhibitorListResponse>(CacheDao.EXHIBITORS)?.let(State::Cached), { api.exhibitors() }, State::Completed, State::Failed)
}

class ExhibitorProfileRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<ExhibitorDetailResponse>) : State()
        class Cached(@JvmField val data: ExhibitorDetailResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Caches per exhibitor: the key joins CacheDao.EXHIBITOR_DETAIL and the id, so each
     * exhibitor's detail is read from its own entry.
     */
    fun getExhibitor(id: String, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, dao.read<ExhibitorDetailResponse>(CacheDao.EXHIBITOR_DETAIL + id)?.let(State::Cached), { api.exhibitorDetail(id) }, State::Completed, State::Failed)
}

class ExhibitorRatingRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * The body is the map rating to the given value, so 4 is sent as rating 4.
     */
    fun rateExhibitor(id: String, rating: Int, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.rateExhibitor(id, mapOf("rating" to rating)) }, State::Completed, State::Failed)
}

class ExhibitorTeamMemberRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<ExhibitorTeamMemberResponse>) : State()
        class Cached(@JvmField val data: ExhibitorTeamMemberResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Only page 1 may come from the cache. The stored team is read for every page, but takeIf
     * turns it into null for page 2 or later. Each page asks for PAGE_SIZE rows, so page 3
     * requests 10 rows as the third page.
     */
    fun getTeamMembers(page: Int, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, dao.read<ExhibitorTeamMemberResponse>(CacheDao.TEAM_MEMBERS).takeIf { page == 1 }?.let(State::Cached), { api.team(page, PAGE_SIZE) }, State::Completed, State::Failed)
}

class SubmitQnAAnswersRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Sends the answer under the body key answer for the given question id.
     */
    fun submitAnswer(questionId: String, answer: String, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.submitAnswer(questionId, mapOf("answer" to answer)) }, State::Completed, State::Failed)
}

class FeedPostRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * The post map goes to feedPost as given.
     */
    fun post(post: Map<String, Any>, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.feedPost(post) }, State::Completed, State::Failed)
}

class LoungeRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<LoungeResponse>) : State()
        class Cached(@JvmField val data: LoungeResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Offers the lounges stored under LOUNGE as Cached when dao.read finds any.
     */
    fun getLounges(observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, dao.read<LoungeResponse>(CacheDao.LOUNGE)?.let(State::Cached), { api.lounges() }, State::Completed, State::Failed)
}

class MeetingsRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<MeetingResponse>) : State()
        class Cached(@JvmField val data: MeetingResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /** Page 1's cached meetings stand in for a failed page 1, so that each page reaches the screen once. */
    fun getMeetings(page: Int, observer: fh.c_2<Any?>) {
        // Read before the request starts, so a failure falls back to what was stored before this
        // call, and only for page 1.
        val cached = dao.read<MeetingResponse>(CacheDao.MEETINGS).takeIf { page == 1 }?.let(State::Cached)
        // No cached state is given up front. The failure mapper returns the cached meetings when
        // they exist, so a failed page 1 with stored data gives Cached, while a failed page 2, or
        // a failed page 1 with nothing stored, gives Failed.
        Calls.start(observer, State.InProgress, null, { api.meetings(page, PAGE_SIZE) }, State::Completed) { cached ?: State.Failed(it) }
    }
}

class NotificationMarkReadRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Marks one notification as read by sending read as 1 in the body.
     */
    fun markRead(id: String, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.markRead(id, mapOf("read" to 1)) }, State::Completed, State::Failed)
}

class RecommendationRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<RecommendationResponse>) : State()
        class Cached(@JvmField val data: RecommendationResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Recommendations stored under RECOMMENDATIONS are offered as Cached when present.
     */
    fun getRecommendations(observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, dao.read<RecommendationResponse>(CacheDao.RECOMMENDATIONS)?.let(State::Cached), { api.recommendations() }, State::Completed, State::Failed)
}

class RoomRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Rooms come back with data typed as Any and are not cached here.
     */
    fun getRooms(observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.rooms() }, State::Completed, State::Failed)
}

class SpeakerRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Speakers are fetched with no cached state, and their data is typed as Any.
     */
    fun getSpeakers(observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.speakers() }, State::Completed, State::Failed)
}

class StateCallRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<StateCallResponse>) : State()
        class Cached(@JvmField val data: StateCallResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Offers the state stored under STATE as Cached when present.
     */
    fun getState(observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, dao.read<StateCallResponse>(CacheDao.STATE)?.let(State::Cached), { api.state() }, State::Completed, State::Failed)
}

class SurveyQuestionsRepository(private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /**
     * Fetches one survey's questions by surveyId, with no cached state.
     */
    fun getQuestions(surveyId: String, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, null, { api.surveyQuestions(surveyId) }, State::Completed, State::Failed)
}

class NavigationCallRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        /**
         * Nullable because the success mapper wraps the server's data, which is null when success
         * or data is missing.
         */
        class Cached(@JvmField val data: List<NavigationSection>?) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    /** The server's sections are stored, then emitted as Cached, as the stored ones are before the call. */
    fun getNavigation(observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, dao.read<List<NavigationSection>>(CacheDao.NAVIGATION)?.let(State::Cached), { api.navigation() }, {
            // Stores the fresh sections under NAVIGATION before wrapping them, and stores null
            // when success or data is missing. There is no Completed state, so callers receive
            // both fresh and stored sections as Cached.
            dao.save(CacheDao.NAVIGATION, it.success?.data).f(qh.a_2.a).c()
            State.Cached(it.success?.data)
        }, State::Failed)
}

class SessionRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<SessionResponse>?) : State()
        class Cached(@JvmField val data: SessionResponse) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    fun getSessions(observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, dao.read<SessionResponse>(CacheDao.SESSIONS)?.let(State::Cached), { api.sessions() }, {
            // Writes the sessions to the cache only when the response carries no error, so a reply
            // with an error leaves the last stored copy in place; either way the caller gets
            // Completed with the whole response.
            if (it.error == null) dao.save(CacheDao.SESSIONS, it.success?.data).f(qh.a_2.a).c()
            State.Completed(it)
        }, State::Failed)
}

class SessionDetailRepository(@JvmField val dao: CacheDao = CacheDao.shared, private val api: ApiService = ApiService.create()) {
    sealed class State {
        object InProgress : State()
        class Completed(@JvmField val response: CommonResponse<Any>) : State()
        class Cached(@JvmField val data: Any) : State()
        class Failed(@JvmField val throwable: Throwable) : State()
    }

    fun getSession(id: String, observer: fh.c_2<Any?>) =
        Calls.start(observer, State.InProgress, dao.read<Any>(CacheDao.SESSION_DETAIL + id)?.let(State::Cached), { api.session(id) }, {
            // Same rule per session: the key joins CacheDao.SESSION_DETAIL and the id, and only a
            // reply without an error is stored.
            if (it.error == null) dao.save(CacheDao.SESSION_DETAIL + id, it.success?.data).f(qh.a_2.a).c()
            State.Completed(it)
        }, State::Failed)
}
