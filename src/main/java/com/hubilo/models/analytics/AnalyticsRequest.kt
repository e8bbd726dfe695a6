/*
 * Holds a single event string, which defaults to null.
 */
package com.hubilo.models.analytics

class AnalyticsRequest(val event: String? = null)
