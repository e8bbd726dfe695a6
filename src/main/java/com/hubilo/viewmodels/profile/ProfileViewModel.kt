/*
 * Groups the signed-in user's own requests, from login and logout to profile, visibility,
 * timezone, bookmarks, briefcase and consent, each sent through Calls.send over one ApiService;
 * each callback decides whether a failed answer reaches its holder.
 */
package com.hubilo.viewmodels.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.onboarding.LoginResponse
import com.hubilo.models.onboarding.ProfileSettingResponse
import com.hubilo.models.profile.BookmarkListResponse
import com.hubilo.models.profile.BriefcaseActionResponse
import com.hubilo.models.profile.Timezone
import com.hubilo.models.profile.WebSettings
import network.ApiService
import network.Calls
import repository.PAGE_SIZE

/**
 * The user's own requests. Whole answers go to login, profile and loggedOut; briefcase, timezones and
 * webSettings get the bare data of a successful answer; bookmarks get it, or null; saved gets a successful
 * answer, or null.
 */
class ProfileViewModel : ViewModel() {
    @JvmField val login = s_2<CommonResponse<LoginResponse>>()
    @JvmField val profile = s_2<CommonResponse<ProfileSettingResponse>>()
    @JvmField val bookmarks = s_2<BookmarkListResponse>()
    @JvmField val briefcase = s_2<BriefcaseActionResponse>()
    @JvmField val webSettings = s_2<WebSettings>()
    @JvmField val timezones = s_2<List<String>>()
    /**
     * Star-typed because saveProfile and saveVisibility post answers with different data types
     * into this one holder, so a watcher cannot tell which request answered.
     */
    @JvmField val saved = s_2<CommonResponse<*>>()
    @JvmField val loggedOut = s_2<CommonResponse<*>>()
    private val api = ApiService.create()

    /**
     * The body is the single-entry map {"email": email}; no other login field is sent.
     */
    fun login(email: String) = Calls.send({ api.login(mapOf("email" to email)) }, login::k)

    fun logout() = Calls.send({ api.logout() }, loggedOut::k)

    fun getProfile() = Calls.send({ api.profile() }, profile::k)

    fun saveProfile(firstName: String, lastName: String) =
        Calls.send({ api.updateProfile(mapOf("firstName" to firstName, "lastName" to lastName)) }) { saved.k(it.takeIf { it.error == null }) }

    /**
     * The flag travels as a number: visible true sends {"visible": 1}, false sends {"visible": 0}.
     */
    fun saveVisibility(visible: Boolean) =
        Calls.send({ api.visibility(mapOf("visible" to if (visible) 1 else 0)) }) { saved.k(it.takeIf { it.error == null }) }

    /**
     * On failure nothing is posted, so timezones keeps its last list; a success whose data is null
     * posts null.
     */
    fun getTimezones() = Calls.send({ api.timezones() }) { if (it.error == null) timezones.k(it.success?.data) }

    fun saveTimezone(timezone: Timezone) = Calls.send({ api.timezone(timezone) }) { if (it.error == null) webSettings.k(it.success?.data) }

    /** page counts from 1. */
    fun getBookmarks(page: Int) = Calls.send({ api.bookmarks(page, PAGE_SIZE) }) { r -> bookmarks.k(r.success?.data.takeIf { r.error == null }) }

    /**
     * Unlike getBookmarks, which posts null on failure, this posts only non-null data from a
     * successful answer; a failure or missing data leaves briefcase as it was.
     */
    fun addToBriefcase(exhibitorId: Int) =
        Calls.send({ api.addToBriefcase(mapOf("exhibitorId" to exhibitorId)) }) { r -> r.success?.data?.takeIf { r.error == null }?.let(briefcase::k) }

    /** Tells the server whether the user's data may go to exhibitors ("YES" or "NO"). */
    fun updateConsent(consent: String) = Calls.send({ api.consent(mapOf("consent" to consent)) }) {}
}
