/*
 * A nullable list of sessions that reuses ScheduleAgenda items.
 */
package com.hubilo.models.session

import com.hubilo.models.mysession.ScheduleAgenda

class SessionResponse(val sessions: List<ScheduleAgenda>? = null)
