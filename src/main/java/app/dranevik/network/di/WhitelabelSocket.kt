/*
 * A qualifier that keeps the Whitelabel socket apart from other sockets of the same type.
 */
package app.dranevik.network.di

import javax.inject.Qualifier

@Qualifier
annotation class WhitelabelSocket
