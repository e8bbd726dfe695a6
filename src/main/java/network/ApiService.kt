/*
 * Declares the app's HTTP endpoints as a Retrofit interface whose Calls Gson parses into
 * CommonResponse, or CommonArrayResponse for reactions. create builds a service over one shared
 * OkHttpClient that adds the stored token to each request. fetch runs a Call on the current thread
 * and throws HttpException for non-2xx statuses; toError flattens any throwable into an Error;
 * Calls wraps fetch two ways, start reporting progress to an observer as state objects and send
 * handing a CommonResponse to a callback.
 */
package network

import auth.AuthStore
import com.hubilo.models.analytics.AnalyticsRequest
import com.hubilo.models.chat.SetReactionResponse
import com.hubilo.models.common.CommonArrayResponse
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import com.hubilo.models.event_list.EventListItem
import com.hubilo.models.eventbanner.EventBannerResponse
import com.hubilo.models.exhibitorcentral.ExhibitorResponse
import com.hubilo.models.lounge.LoungeResponse
import com.hubilo.models.meeting.MeetingResponse
import com.hubilo.models.mysession.MySessionResponse
import com.hubilo.models.navigation.NavigationSection
import com.hubilo.models.onboarding.LoginResponse
import com.hubilo.models.onboarding.ProfileSettingResponse
import com.hubilo.models.people.RecommendationResponse
import com.hubilo.models.profile.BookmarkListResponse
import com.hubilo.models.profile.BriefcaseActionResponse
import com.hubilo.models.profile.BriefcaseFileResponse
import com.hubilo.models.profile.Timezone
import com.hubilo.models.profile.WebSettings
import com.hubilo.models.session.SessionResponse
import com.hubilo.models.statecall.StateCallResponse
import com.hubilo.models.virtualBooth.CreateQnAQuestionResponse
import com.hubilo.models.virtualBooth.ExhibitorDetailResponse
import com.hubilo.models.virtualBooth.ExhibitorListResponse
import com.hubilo.models.virtualBooth.ExhibitorTeamMemberResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import okhttp3.OkHttpClient
import prefs.Preferences
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Every request the app makes; paths are relative to Preferences' base URL. */
@JvmSuppressWildcards
interface ApiService {
    /**
     * Gson writes the map as a JSON object, so this body is {"email": ...}.
     */
    @POST("login") fun login(@Body body: Map<String, String>): Call<CommonResponse<LoginResponse>>
    @POST("logout") fun logout(): Call<CommonResponse<Any>>
    @GET("navigation") fun navigation(): Call<CommonResponse<List<NavigationSection>>>
    @GET("state") fun state(): Call<CommonResponse<StateCallResponse>>
    @GET("sessions") fun sessions(): Call<CommonResponse<SessionResponse>>
    @GET("sessions/{id}") fun session(@Path("id") id: String): Call<CommonResponse<Any>>
    /**
     * page and limit go as query parameters: mySessions(2, PAGE_SIZE) requests
     * my-sessions?page=2&limit= followed by PAGE_SIZE.
     */
    @GET("my-sessions") fun mySessions(@Query("page") page: Int, @Query("limit") limit: Int): Call<CommonResponse<MySessionResponse>>
    @GET("meetings") fun meetings(@Query("page") page: Int, @Query("limit") limit: Int): Call<CommonResponse<MeetingResponse>>
    @GET("rooms") fun rooms(): Call<CommonResponse<Any>>
    @GET("speakers") fun speakers(): Call<CommonResponse<Any>>
    @GET("exhibitor") fun exhibitor(): Call<CommonResponse<ExhibitorResponse>>
    @PUT("exhibitor") fun updateExhibitor(@Body body: Map<String, Any>): Call<CommonResponse<ExhibitorResponse>>
    @GET("team") fun team(@Query("page") page: Int, @Query("limit") limit: Int): Call<CommonResponse<ExhibitorTeamMemberResponse>>
    @GET("exhibitors") fun exhibitors(): Call<CommonResponse<ExhibitorListResponse>>
    @GET("exhibitors/{id}") fun exhibitorDetail(@Path("id") id: String): Call<CommonResponse<ExhibitorDetailResponse>>
    @POST("exhibitors/{id}/rating") fun rateExhibitor(@Path("id") id: String, @Body body: Map<String, Any>): Call<CommonResponse<Any>>
    @GET("profile") fun profile(): Call<CommonResponse<ProfileSettingResponse>>
    @PUT("profile") fun updateProfile(@Body body: Map<String, String>): Call<CommonResponse<ProfileSettingResponse>>
    @PUT("visibility") fun visibility(@Body body: Map<String, Any>): Call<CommonResponse<Any>>
    @GET("timezones") fun timezones(): Call<CommonResponse<List<String>>>
    @PUT("timezone") fun timezone(@Body body: Timezone): Call<CommonResponse<WebSettings>>
    @GET("bookmarks") fun bookmarks(@Query("page") page: Int, @Query("limit") limit: Int): Call<CommonResponse<BookmarkListResponse>>
    @POST("briefcase") fun addToBriefcase(@Body body: Map<String, Any>): Call<CommonResponse<BriefcaseActionResponse>>
    @PUT("consent") fun consent(@Body body: Map<String, String>): Call<CommonResponse<Any>>
    @GET("briefcase-files") fun briefcaseFiles(): Call<CommonResponse<BriefcaseFileResponse>>
    @GET("recommendations") fun recommendations(): Call<CommonResponse<RecommendationResponse>>
    @POST("analytics") fun analytics(@Body body: AnalyticsRequest): Call<CommonResponse<AnalyticsRequest>>
    @DELETE("chats/{id}") fun deleteChat(@Path("id") id: String): Call<CommonResponse<Any>>
    /**
     * The only endpoint typed with CommonArrayResponse instead of CommonResponse.
     */
    @POST("chats/{id}/reactions") fun setReaction(@Path("id") id: String, @Body body: SetReactionResponse): Call<CommonArrayResponse<SetReactionResponse>>
    @POST("contests") fun createContest(@Body body: Map<String, Any>): Call<CommonResponse<Any>>
    @GET("events/{id}") fun event(@Path("id") id: String): Call<CommonResponse<EventListItem>>
    @GET("banners") fun banners(): Call<CommonResponse<EventBannerResponse>>
    @POST("questions") fun createQuestion(@Body body: CreateQnAQuestionResponse): Call<CommonResponse<CreateQnAQuestionResponse>>
    @DELETE("questions/{id}") fun deleteQuestion(@Path("id") id: String): Call<CommonResponse<Any>>
    @POST("questions/{id}/answers") fun submitAnswer(@Path("id") id: String, @Body body: Map<String, Any>): Call<CommonResponse<Any>>
    @POST("feed") fun feedPost(@Body body: Map<String, Any>): Call<CommonResponse<Any>>
    @GET("signed-url") fun signedUrl(@Query("name") name: String): Call<CommonResponse<Any>>
    @GET("lounges") fun lounges(): Call<CommonResponse<LoungeResponse>>
    @PUT("notifications/{id}") fun markRead(@Path("id") id: String, @Body body: Map<String, Any>): Call<CommonResponse<Any>>
    @GET("surveys/{id}/questions") fun surveyQuestions(@Path("id") id: String): Call<CommonResponse<Any>>
    /**
     * Items are typed Any; BlockedUsersViewModel reads only the list's size.
     */
    @GET("blocked-users") fun blockedUsers(): Call<CommonResponse<List<Any>>>

    companion object {
        /** Sends the logged-in user's token with every request. */
        val client: OkHttpClient by lazy {
            // Built on first use and shared by every service create returns, so one connection
            // pool serves all view models.
            OkHttpClient.Builder().addInterceptor { chain ->
                val token = AuthStore.token
                // The token is read again for each request, so a changed token reaches the next
                // call with no rebuild; with no token the request goes out unchanged, and a token
                // is sent as stored, with no scheme prefix.
                chain.proceed(if (token == null) chain.request() else chain.request().newBuilder().header("Authorization", token).build())
            }.build()
        }

        // Each call builds a new Retrofit over the shared client and reads
        // Preferences.current.baseUrl then, so a changed base URL reaches only services created
        // afterwards; Retrofit rejects a base URL whose path does not end in a slash.
        fun create(): ApiService = Retrofit.Builder().baseUrl(Preferences.current.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }
}

/** Runs the call here; a non-2xx answer throws HttpException. */
@Suppress("UNCHECKED_CAST")
fun <T> Call<T>.fetch(): T {
    // execute blocks the current thread until the answer arrives, so fetch must run off Android's
    // main thread, which forbids network access.
    val response = execute()
    // Any status outside 200 to 299 throws, e.g. a 404 becomes an HttpException carrying 404 and
    // the status message.
    if (!response.isSuccessful) throw HttpException(response.code(), response.message())
    // A 2xx answer with an empty body yields null through the unchecked cast rather than an
    // exception.
    return response.body() as T
}

/** The failure as an Error, mapped as ViewModelObserver maps it. */
fun Throwable.toError() = Error().also {
    // An HttpException gives its status as text, e.g. 404 becomes "404"; any other failure, such
    // as an IOException from a lost connection, gets an empty code.
    it.code = if (this is HttpException) code.toString() else ""
    // Both branches read the throwable's own message, which may be null.
    it.message = if (this is HttpException) message else this.message
}

object Calls {
    /**
     * Emits inProgress, then cached when there is one, then runs the call on the io scheduler and
     * emits completed(answer) or failed(throwable) on the main thread.
     */
    fun <R> start(observer: fh.c_2<Any?>, inProgress: Any, cached: Any?, call: () -> Call<R>, completed: (R) -> Any, failed: (Throwable) -> Any) {
        // Delivered directly on the caller's thread before the call is even built, so the observer
        // sees progress first.
        observer.accept(inProgress)
        // A null cached is skipped: SignedUrlRepository passes null, so its observer goes from
        // InProgress straight to Completed or Failed.
        if (cached != null) observer.accept(cached)
        ch.k_2 { call().fetch() }.f(qh.a_2.a).b(dh.a_2.a())
            .c({ observer.accept(completed(it)) }, { observer.accept(failed(it)) })
    }

    /** Runs the call in the background and hands the answer, or the failure as its error, to done. */
    fun <T> send(call: () -> Call<CommonResponse<T>>, done: (CommonResponse<T>) -> Unit) {
        ch.k_2 { call().fetch() }.f(qh.a_2.a).b(dh.a_2.a())
            .c({ done(it) }, { done(CommonResponse<T>().apply { error = it.toError() }) })
    }
}
