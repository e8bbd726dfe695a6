/*
 * Declares the timezone-change event and the listener interface for bus events.
 */
package events

/** Posted on the event bus when the user's timezone changed. */
class TimezoneChangeEvent(val message: String, val changed: Boolean)

/** Takes the events of the bus. */
interface EventListener {
    fun onEvent(event: Any?)
}
