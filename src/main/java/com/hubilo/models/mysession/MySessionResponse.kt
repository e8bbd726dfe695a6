/*
 * Scheduled agenda items with page and item totals, all nullable.
 */
package com.hubilo.models.mysession

class MySessionResponse(val scheduleAgenda: List<ScheduleAgenda>? = null, val totalPages: Int? = null, val total: Int? = null)

class ScheduleAgenda(val title: String? = null)
