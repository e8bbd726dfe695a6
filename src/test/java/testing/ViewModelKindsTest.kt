/*
 * Runs each of the app's view models against a local JSON server and checks what reaches its
 * LiveData: response, error, failure, loading and the few fields some models derive. Each test
 * calls one view model method, then reads the values its LiveData received through values(),
 * taking the first with next() and later ones with next(2) or by index. Most tests call login()
 * first because the server answers 401 to any request lacking a token it issued; logout(), put()
 * and server.stop() then change the server between calls to reach the failure and cache paths.
 * Tests that rely on a cached result first await until CacheDao.shared can read it, because a
 * second view model must then find that entry.
 */
package testing

import cache.CacheDao
import com.hubilo.models.analytics.AnalyticsRequest
import com.hubilo.models.chat.SetReactionResponse
import com.hubilo.models.eventbanner.EventBannerResponse
import com.hubilo.models.statecall.StateCallResponse
import com.hubilo.models.virtualBooth.CreateQnAQuestionResponse
import com.hubilo.models.virtualBooth.ExhibitorDetailResponse
import com.hubilo.models.virtualBooth.ExhibitorListResponse
import com.hubilo.viewmodels.analytics.AnalyticsViewModel
import com.hubilo.viewmodels.chat.DeleteChatViewModel
import com.hubilo.viewmodels.chat.SetReactionViewModel
import com.hubilo.viewmodels.contest.CreateContestViewModel
import com.hubilo.viewmodels.event_list.EventListViewModel
import com.hubilo.viewmodels.eventbanner.EventBannerViewModel
import com.hubilo.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.hubilo.viewmodels.exhibitor.DeleteQnAQuestionsViewModel
import com.hubilo.viewmodels.exhibitor.ExhibitorListViewModel
import com.hubilo.viewmodels.exhibitor.ExhibitorProfileViewModel
import com.hubilo.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.hubilo.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.hubilo.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import com.hubilo.viewmodels.feed.FeedPostViewModel
import com.hubilo.viewmodels.image.SignedUrlViewModel
import com.hubilo.viewmodels.lounge.LoungeViewModel
import com.hubilo.viewmodels.meeting.MeetingsViewModel
import com.hubilo.viewmodels.navigation.NavigationCallViewModel
import com.hubilo.viewmodels.notification.NotificationMarkReadViewModel
import com.hubilo.viewmodels.people.RecommendationViewModel
import com.hubilo.viewmodels.profile.BriefcaseFilesViewModel
import com.hubilo.viewmodels.room.RoomViewModel
import com.hubilo.viewmodels.session.SessionDetailViewModel
import com.hubilo.viewmodels.session.SessionViewModel
import com.hubilo.viewmodels.speaker.SpeakerViewModel
import com.hubilo.viewmodels.statecall.StateCallViewModel
import com.hubilo.viewmodels.survey.SurveyQuestionsViewModel
import com.hubilo.viewmodels.user.BlockedUsersViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Each ViewModelObserver kind: view model → repository → stand-in server → LiveData. */
class ViewModelKindsTest : ServerTest() {
    /**
     * Reads one field of one element of untyped list data, e.g. field([{"id": 1.0}], 0, "id")
     * gives 1.0; it throws ClassCastException when data is not a list of maps and
     * IndexOutOfBoundsException when index is past its end.
     */
    private fun field(data: Any?, index: Int, name: String) = ((data as List<*>)[index] as Map<*, *>)[name]

    /**
     * The analytics response carries the data itself, not a success wrapper, so its event is read
     * directly.
     */
    @Test
    fun analyticsHandsOnTheBareData() {
        login()
        val viewModel = AnalyticsViewModel()
        val responses = viewModel.response.values()
        viewModel.sendAnalytics(AnalyticsRequest("open"))
        // Read before any value is awaited, so loading must already be true when sendAnalytics
        // returns.
        assertEquals(true, viewModel.loading.value)
        assertEquals("open", responses.next().event)
    }

    /**
     * The server's DELETE answers with the removed value, which reaches response as a plain map
     * with no success wrapper, and the path is gone from the server data afterwards.
     */
    @Test
    fun deleteChatRemovesIt() {
        login()
        val viewModel = DeleteChatViewModel()
        val responses = viewModel.response.values()
        viewModel.deleteChat("1")
        assertEquals("Hello", (responses.next() as Map<*, *>)["text"])
        assertFalse(server.data.has("chats/1"))
    }

    /**
     * The reaction response is the array itself; single() also fails the test when that array
     * holds other than one element.
     */
    @Test
    fun setReactionHandsOnTheArray() {
        login()
        val viewModel = SetReactionViewModel()
        val responses = viewModel.response.values()
        viewModel.setReaction("1", SetReactionResponse("like"))
        assertEquals("like", responses.next().single().reaction)
    }

    /**
     * The server appends a posted object to a stored array with an id one above the largest id, or
     * size + 1 when no element has one; an empty array gives 0 + 1 = 1, so the new contest is
     * element 0. The answer carries the whole array, and its number reads back as the Double 1.0.
     */
    @Test
    fun createContestAppendsWithAnId() {
        login()
        val viewModel = CreateContestViewModel()
        val responses = viewModel.response.values()
        viewModel.createContest(mapOf("name" to "Quiz"))
        assertEquals(1.0, field(responses.next().success!!.data, 0, "id"))
    }

    /**
     * selectEvent puts the event fetched for id "1" into eventItem, which is observed here instead
     * of response.
     */
    @Test
    fun eventListSelectsTheFetchedItem() {
        login()
        val viewModel = EventListViewModel()
        val items = viewModel.eventItem.values()
        viewModel.selectEvent("1")
        assertEquals("Annual meeting 2022", items.next().title)
    }

    /**
     * The first call yields the served banners; once they are cached, the served data changes, and
     * a fresh view model must emit the cached welcome.png first and then new.png from the server
     * as its second value.
     */
    @Test
    fun eventBannerIsCachedThenFresh() {
        login()
        val viewModel = EventBannerViewModel()
        val responses = viewModel.response.values()
        viewModel.getBanners()
        assertEquals(listOf("welcome.png"), responses.next().success!!.data!!.banners)
        // The next view model must find this entry, so the test waits until it is readable.
        await { CacheDao.shared.read<EventBannerResponse>(CacheDao.EVENT_BANNER) != null }
        // Changes the served banners, so new.png can only come from a fresh request and
        // welcome.png only from the cache.
        put("banners", """{"banners": ["new.png"]}""")
        val again = EventBannerViewModel().apply { getBanners() }.response.values()
        assertEquals(listOf("welcome.png"), (again.next().success!!.data as EventBannerResponse).banners)
        assertEquals(listOf("new.png"), again.next(2).success!!.data!!.banners)
    }

    /**
     * A created question is cached; after logout the next create fails, yet response first carries
     * the cached question and failure turns true.
     */
    @Test
    fun createQuestionIsCachedAndItsFailureFlagged() {
        login()
        val viewModel = CreateQnAQuestionsViewModel()
        val responses = viewModel.response.values()
        viewModel.createQuestion(CreateQnAQuestionResponse("Where?"))
        assertEquals("Where?", responses.next().success!!.data!!.question)
        await { CacheDao.shared.read<CreateQnAQuestionResponse>(CacheDao.QNA_QUESTION) != null }
        // From here requests are refused, so only the cache can supply "Where?".
        logout()
        val again = CreateQnAQuestionsViewModel()
        val cached = again.response.values()
        again.createQuestion(CreateQnAQuestionResponse("Again?"))
        assertEquals("Where?", (cached.next().success!!.data as CreateQnAQuestionResponse).question)
        assertEquals(true, again.failure.values().next())
    }

    /**
     * The first DELETE returns the removed question; the second finds nothing under that path,
     * gets 404 Not Found, and sets failure.
     */
    @Test
    fun deleteQuestionTwiceFails() {
        login()
        val viewModel = DeleteQnAQuestionsViewModel()
        val responses = viewModel.response.values()
        viewModel.deleteQuestion("1")
        assertEquals("Where is Hall A?", (responses.next().success!!.data as Map<*, *>)["question"])
        viewModel.deleteQuestion("1")
        assertEquals(true, viewModel.failure.values().next())
    }

    /**
     * A second view model reads the list the first one stored, which holds 2 exhibitors with Acme
     * Labs first.
     */
    @Test
    fun exhibitorListIsStoredByTheViewModel() {
        login()
        val viewModel = ExhibitorListViewModel()
        val responses = viewModel.response.values()
        viewModel.getExhibitors()
        assertEquals("Acme Labs", responses.next().success!!.data!!.exhibitors!![0].name)
        await { CacheDao.shared.read<ExhibitorListResponse>(CacheDao.EXHIBITORS) != null }
        val again = ExhibitorListViewModel().apply { getExhibitors() }.response.values()
        assertEquals(2, (again.next().success!!.data as ExhibitorListResponse).exhibitors!!.size)
    }

    /**
     * Profiles are cached under EXHIBITOR_DETAIL plus the id, e.g. EXHIBITOR_DETAIL + "1". Asking
     * again for "1" yields a second response, while a failing request for "2" sets failure and
     * emits no response at all.
     */
    @Test
    fun exhibitorProfileIsCachedPerExhibitorAndFailureFlagged() {
        login()
        val viewModel = ExhibitorProfileViewModel()
        val responses = viewModel.response.values()
        viewModel.getExhibitor("1")
        assertEquals("Acme Labs", responses.next().success!!.data!!.name)
        await { CacheDao.shared.read<ExhibitorDetailResponse>(CacheDao.EXHIBITOR_DETAIL + "1") != null }
        viewModel.getExhibitor("1")
        assertEquals("Acme Labs", responses[1]!!.success!!.data!!.name)
        val other = ExhibitorProfileViewModel()
        val others = other.response.values()
        other.getExhibitor("2")
        assertEquals(true, other.failure.values().next())
        // Empty shows that this failed request left response untouched.
        assertEquals(emptyList<Any>(), others)
    }

    /**
     * Success leaves loading false, and after logout the 401 status reaches error as the string
     * "401".
     */
    @Test
    fun exhibitorRatingStatesAreMappedByTheViewModel() {
        login()
        val viewModel = ExhibitorRatingViewModel()
        val responses = viewModel.response.values()
        viewModel.rateExhibitor("1", 5)
        assertEquals(5.0, field(responses.next().success!!.data, 0, "rating"))
        assertEquals(false, viewModel.loading.value)
        logout()
        viewModel.rateExhibitor("1", 4)
        assertEquals("401", viewModel.error.values().next().code)
    }

    /**
     * Three members fit one page: the server's paging sets totalPages to (size + limit - 1) /
     * limit, e.g. (3 + 9) / 10 = 1 at its default limit 10, and it stays 1 for any limit of 3 or
     * more.
     */
    @Test
    fun teamMembersArePaged() {
        login()
        val viewModel = ExhibitorTeamMemberViewModel()
        val responses = viewModel.response.values()
        viewModel.getTeamMembers(1)
        val team = responses.next().success!!.data!!
        assertEquals(listOf("Grace Hopper", "Edsger Dijkstra", "Barbara Liskov"), team.members!!.map { it.name })
        assertEquals(1, team.totalPages)
    }

    /**
     * After logout the second answer fails, and only the failure flag is checked.
     */
    @Test
    fun submitAnswerFailureIsFlagged() {
        login()
        val viewModel = SubmitQnAAnswersViewModel()
        val responses = viewModel.response.values()
        viewModel.submitAnswer("1", "Ground floor")
        assertEquals("Ground floor", field(responses.next().success!!.data, 0, "answer"))
        logout()
        viewModel.submitAnswer("1", "Again")
        assertEquals(true, viewModel.failure.values().next())
    }

    /**
     * The server checks for blank string fields before saving: " " is blank, so it answers an
     * error with code 422 and message "text is empty" and the feed array stays empty. That error
     * arrives inside response, not on a separate error LiveData.
     */
    @Test
    fun feedPostWithABlankFieldAnswersAnError() {
        login()
        val viewModel = FeedPostViewModel()
        val responses = viewModel.response.values()
        viewModel.post(mapOf("text" to " "))
        val error = responses.next().error!!
        assertEquals("422" to "text is empty", error.code to error.message)
        assertEquals(0, server.data.getAsJsonArray("feed").size())
    }

    /**
     * The server builds /files/<name>?signature=<random UUID>, so only the "/a.png?" part is
     * matched, since the signature changes on every call.
     */
    @Test
    fun signedUrl() {
        login()
        val viewModel = SignedUrlViewModel()
        val responses = viewModel.response.values()
        viewModel.getSignedUrl("a.png")
        assertTrue((responses.next().success!!.data as Map<*, *>)["url"].toString().contains("/a.png?"))
    }

    /**
     * Without login the request carries no issued token, so the server answers status 401 with
     * reason Unauthorized, which error holds as code and message; after login() the same view
     * model succeeds.
     */
    @Test
    fun loungeFailureMapsTheHttpStatus() {
        val viewModel = LoungeViewModel()
        viewModel.getLounges()
        val error = viewModel.error.values().next()
        assertEquals("401" to "Unauthorized", error.code to error.message)
        login()
        val responses = viewModel.response.values()
        viewModel.getLounges()
        assertEquals(listOf("Table 1", "Table 2"), responses.next().success!!.data!!.tables)
    }

    /**
     * Once the server is stopped there is no HTTP status, so error's code is null. The last call
     * asks for page 1 again with the server still down, and the second response still holds that
     * page, so it cannot have come over the network.
     */
    @Test
    fun meetingsFailureWithoutHttpStillReachesError() {
        login()
        val viewModel = MeetingsViewModel()
        val responses = viewModel.response.values()
        viewModel.getMeetings(1)
        assertEquals("Sponsor call", responses.next().success!!.data!!.meetings!!.listitem!![1].title)
        server.stop()
        viewModel.getMeetings(2)
        assertNull(viewModel.error.values().next().code)
        viewModel.getMeetings(1)
        assertEquals("Sponsor call", responses.next(2).success!!.data!!.meetings!!.listitem!![1].title)
    }

    /**
     * Navigation is stored in the cache; after logout a fresh view model emits the stored list of
     * 18 entries and also sets failure.
     */
    @Test
    fun navigationIsStoredAndEmittedAsCached() {
        login()
        val viewModel = NavigationCallViewModel()
        val responses = viewModel.response.values()
        viewModel.getNavigation()
        assertEquals("MY_SESSIONS", responses.next().success!!.data!![0].key)
        await { CacheDao.shared.read<List<Any>>(CacheDao.NAVIGATION) != null }
        logout()
        val again = NavigationCallViewModel()
        val cached = again.response.values()
        again.getNavigation()
        assertEquals(18, cached.next().success!!.data!!.size)
        assertEquals(true, again.failure.values().next())
    }

    /**
     * Marking read answers with the notification object, whose read field holds the number 1, read
     * back as 1.0.
     */
    @Test
    fun notificationMarkRead() {
        login()
        val viewModel = NotificationMarkReadViewModel()
        val responses = viewModel.response.values()
        viewModel.markRead("1")
        assertEquals(1.0, (responses.next().success!!.data as Map<*, *>)["read"])
    }

    /**
     * Recommendations arrive as a success whose data lists people by name.
     */
    @Test
    fun recommendations() {
        login()
        val viewModel = RecommendationViewModel()
        val responses = viewModel.response.values()
        viewModel.getRecommendations()
        assertEquals(listOf("Ada Byron"), responses.next().success!!.data!!.people)
    }

    /**
     * As with analytics, briefcase files reach response as the data itself, with no success
     * wrapper.
     */
    @Test
    fun briefcaseFilesHandsOnTheBareData() {
        login()
        val viewModel = BriefcaseFilesViewModel()
        val responses = viewModel.response.values()
        viewModel.getBriefcaseFiles()
        assertEquals(listOf("brochure.pdf"), responses.next().files)
    }

    /**
     * loading is already true when getRooms returns, before any answer is awaited; the rooms then
     * come as a list of untyped maps.
     */
    @Test
    fun rooms() {
        login()
        val viewModel = RoomViewModel()
        val responses = viewModel.response.values()
        viewModel.getRooms()
        assertEquals(true, viewModel.loading.value)
        assertEquals("Hall A", field(responses.next().success!!.data, 0, "name"))
    }

    /**
     * The first view model only fills the cache; the second must emit the stored session data, an
     * untyped map here, as its first value.
     */
    @Test
    fun sessionDetailCachedCarriesTheStoredData() {
        login()
        SessionDetailViewModel().apply { getSession("1") }.response.values().next()
        await { CacheDao.shared.read<Any>(CacheDao.SESSION_DETAIL + "1") != null }
        val again = SessionDetailViewModel().apply { getSession("1") }.response.values()
        assertEquals("Hall A", (again.next().success!!.data as Map<*, *>)["room"])
    }

    /**
     * After the first answer the view model keeps the sessions in its sessions list; with the
     * server stopped the failure has no HTTP status, so error's code is null.
     */
    @Test
    fun sessionsAreKeptAndAnOfflineFailureReachesError() {
        login()
        val viewModel = SessionViewModel()
        val responses = viewModel.response.values()
        viewModel.getSessions()
        responses.next()
        assertEquals("Opening keynote", viewModel.sessions[0].title)
        server.stop()
        viewModel.getSessions()
        assertNull(viewModel.error.values().next().code)
    }

    /**
     * With no login the server answers 401, which reaches error.
     */
    @Test
    fun speakerFailure() {
        val viewModel = SpeakerViewModel()
        viewModel.getSpeakers()
        assertEquals("401", viewModel.error.values().next().code)
    }

    /**
     * A state stored beforehand is emitted first, then the server's "live" state as the second
     * value, and the cache ends up holding "live" in place of "old".
     */
    @Test
    fun stateCallReplacesTheStoredState() {
        login()
        // The save is run through call() before the view model exists, so the first value can come
        // from it.
        CacheDao.shared.save(CacheDao.STATE, StateCallResponse("old")).call()
        val viewModel = StateCallViewModel()
        val responses = viewModel.response.values()
        viewModel.getState()
        assertEquals("old", (responses.next().success!!.data as StateCallResponse).state)
        assertEquals("live", responses.next(2).success!!.data!!.state)
        await { CacheDao.shared.read<StateCallResponse>(CacheDao.STATE)?.state == "live" }
    }

    @Test
    fun surveyQuestions() {
        login()
        val viewModel = SurveyQuestionsViewModel()
        val responses = viewModel.response.values()
        viewModel.getQuestions("1")
        assertEquals("How was the keynote?", field(responses.next().success!!.data, 0, "question"))
    }

    /**
     * The count is the number of users the server holds, 2 here, and exactly one count reaches the
     * observer.
     */
    @Test
    fun blockedCountIsTheServersCount() {
        login()
        // Replaces the served blocked users with two entries so the expected count is known.
        put("blocked-users", """[{"name": "a"}, {"name": "b"}]""")
        val viewModel = BlockedUsersViewModel()
        val counts = viewModel.blockedCount.values()
        viewModel.getBlockedCount()
        assertEquals(2, counts.next())
        assertTrue(counts.size == 1)
    }
}
