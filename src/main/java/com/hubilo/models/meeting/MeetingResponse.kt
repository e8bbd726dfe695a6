/*
 * Nests a meeting list and its totalPages, all nullable.
 */
package com.hubilo.models.meeting

class MeetingResponse(val meetings: Meetings? = null)

class Meetings(val listitem: List<MeetingItem>? = null, val totalPages: Int? = null)

class MeetingItem(val title: String? = null)
