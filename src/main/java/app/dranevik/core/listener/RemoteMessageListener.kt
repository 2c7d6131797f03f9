/*
 * Declares a suspending callback that receives a string message and exposes a string key; invoke
 * may throw.
 */
package app.dranevik.core.listener

interface RemoteMessageListener {
    @Throws(Exception::class)
    suspend operator fun invoke(message: String)
    val key: String
}
