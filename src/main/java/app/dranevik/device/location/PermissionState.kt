/*
 * Keeps the state that the location permission flow shares in top-level properties: the request
 * outcome as LiveData, a flag against overlapping requests and a logging switch.
 */
package app.dranevik.device.location

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Result of the running location permission request: "granted", or why it was not.
 */
internal val permissionLiveData = MutableLiveData<String?>()

/**
 * Returned as the object itself, so callers can test and set it in one atomic step.
 */
private val requestingPermission = AtomicBoolean(false)

/**
 * Debug logs of the permission flow; off unless switched on.
 */
internal var permissionLogging = false

/**
 * True while a permission request is on screen, so a second one is not started.
 */
internal fun isRequestingPermission(): AtomicBoolean = requestingPermission

internal fun isLoggingEnabled(): Boolean = permissionLogging

/**
 * The permissions a location request asks for: fine and coarse.
 */
fun getLocationPermissions(): Array<String> = locationPermissions
