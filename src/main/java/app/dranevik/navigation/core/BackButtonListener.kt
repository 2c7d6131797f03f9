/*
 * Declares a single back-press callback that answers with a Boolean result.
 */
package app.dranevik.navigation.core

interface BackButtonListener {
    fun onBackPressed(): Boolean
}
