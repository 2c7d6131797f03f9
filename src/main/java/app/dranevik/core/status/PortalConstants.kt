/*
 * Holds a fixed application identifier as a Long constant.
 */
package app.dranevik.core.status

object PortalConstants {
    const val PORTAL_APP_ID = 76L
}
