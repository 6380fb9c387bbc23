/*
 * Sets up shared services as the process starts, before any activity runs. DBManager is
 * initialized first, then Koin starts with the application context and the view model and API
 * modules.
 */
package com.bririvik.fqsa

import android.app.Application
import app.di.apiModule
import app.di.viewModelModule
import com.bririvik.fqsa.database.DBManager
import com.welsalia.common.IAhzyParamsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts what every screen relies on: the database that DatabaseHolder hands out and the Koin
 * modules of the view models and the API.
 */
open class App : Application(), IAhzyParamsProvider {

    /**
     * Fixed at false for every build type, for whatever reads it through IAhzyParamsProvider.
     */
    override val isDebug: Boolean
        get() = false

    override fun onCreate() {
        super.onCreate()
        DBManager.init(this)
        startKoin {
            androidContext(this@App)
            // Only these two modules are registered, so anything injected elsewhere must be
            // declared in one of them.
            modules(viewModelModule, apiModule)
        }
    }
}
