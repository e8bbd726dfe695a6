/*
 * A nullable list of people strings, which CacheDao caches.
 */
package com.hubilo.models.people

class RecommendationResponse(val people: List<String>? = null)
