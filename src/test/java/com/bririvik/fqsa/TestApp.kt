/*
 * Order matters here: stopKoin must come before super.onCreate, because Koin's start fails while
 * an instance from an earlier test is still running.
 */
package com.bririvik.fqsa

import org.koin.core.context.stopKoin

/**
 * Robolectric's stand-in for App (found by its name): the same start, after the Koin that the
 * previous test's App started is stopped, since all tests share one process.
 */
class TestApp : App() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
