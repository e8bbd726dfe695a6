/*
 * A nullable list of banner strings, which CacheDao caches.
 */
package com.hubilo.models.eventbanner

class EventBannerResponse(val banners: List<String>? = null)
