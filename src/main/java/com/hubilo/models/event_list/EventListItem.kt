/*
 * One list item with a title that defaults to null.
 */
package com.hubilo.models.event_list

class EventListItem(val title: String? = null)
