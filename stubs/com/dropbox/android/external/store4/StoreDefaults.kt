// Stand-in for store4 4.0.5's StoreDefaults (the last store4 served): its static init calls Duration.hours(Int), which
// the Kotlin 2.1 stdlib no longer has, so every Store failed to build. Same defaults: a day's TTL, 100 entries.
package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
object StoreDefaults {
    val cacheTTL: Duration = 24.hours
    val cacheSize: Long = 100
    val memoryPolicy: MemoryPolicy<Any, Any> = MemoryPolicy.builder<Any, Any>()
        .setMaxSize(cacheSize)
        .setExpireAfterWrite(cacheTTL)
        .build()
}
