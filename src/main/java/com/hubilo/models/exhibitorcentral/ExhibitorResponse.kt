package com.hubilo.models.exhibitorcentral

/** The exhibitor's switches: 1 is on. */
class ExhibitorResponse(
    val liveChat: Int? = null,
    val qna: Int? = null,
    val qnaModeration: Int? = null,
    val livePolls: Int? = null,
    val qnaAnonymous: Int? = null
)
