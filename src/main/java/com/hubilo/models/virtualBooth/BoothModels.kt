/*
 * Nullable holders for team members, Q&A questions and exhibitors; CacheDao keys a cached
 * ExhibitorDetailResponse by its id.
 */
package com.hubilo.models.virtualBooth

class ExhibitorTeamMemberResponse(val totalPages: Int? = null, val members: List<MembersItem>? = null)

class MembersItem(val name: String? = null)

class CreateQnAQuestionResponse(val question: String? = null)

class ExhibitorDetailResponse(val id: String? = null, val name: String? = null)

class ExhibitorListResponse(val exhibitors: List<ExhibitorDetailResponse>? = null)
