/*
 * A nullable list of table strings, which CacheDao caches as lounge.
 */
package com.hubilo.models.lounge

class LoungeResponse(val tables: List<String>? = null)
