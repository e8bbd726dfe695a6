/*
 * Sets App.instance and Preferences.current at start; cacheDao is built on first access.
 */
package com.hubilo.iseu2022

import android.app.Application
import cache.CacheDao
import prefs.Preferences

class App : Application() {
    val cacheDao by lazy { CacheDao(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Preferences.current = Preferences(this)
    }

    companion object {
        lateinit var instance: App
    }
}
