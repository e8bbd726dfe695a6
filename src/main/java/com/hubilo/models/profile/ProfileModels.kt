/*
 * Nullable holders for bookmarks, briefcase actions and files, web settings and timezones;
 * bookmark lists also carry a totalPages.
 */
package com.hubilo.models.profile

class BookmarkListResponse(val totalPages: Int? = null, val exhibitor: List<BookmarkExhibitor>? = null)

class BookmarkExhibitor(val name: String? = null)

class BriefcaseActionResponse(val exhibitorId: Int? = null)

class WebSettings(val name: String? = null)

class BriefcaseFileResponse(val files: List<String>? = null)

class Timezone(val name: String? = null, val description: String? = null)
