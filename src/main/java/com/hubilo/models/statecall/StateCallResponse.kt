/*
 * One nullable state string, which CacheDao caches under "state".
 */
package com.hubilo.models.statecall

class StateCallResponse(val state: String? = null)
