/*
 * MoonFactoryImpl supplies the implementation, built on the shared OkHttpClient and Json.
 */
package app.dranevik.network.moon

import app.dranevik.moon.Moon

/**
 * Builds a Moon on a new socket connection to the given service URL.
 */
interface MoonFactory {
    fun create(url: String): Moon
}
