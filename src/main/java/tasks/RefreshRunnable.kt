/*
 * Wraps the fragment's refresh call as a Runnable so it can be posted or scheduled.
 */
package tasks

import app.observer.ExhibitorSettingsFragment

/** Reloads the exhibitor settings after a save. */
class RefreshRunnable(private val fragment: ExhibitorSettingsFragment) : Runnable {
    override fun run() = fragment.refresh()
}
