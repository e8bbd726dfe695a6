/*
 * Holds a single reaction string, which defaults to null.
 */
package com.hubilo.models.chat

class SetReactionResponse(val reaction: String? = null)
