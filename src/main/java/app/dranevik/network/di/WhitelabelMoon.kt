/*
 * A qualifier that keeps the Whitelabel binding apart from other bindings of the same type.
 */
package app.dranevik.network.di

import javax.inject.Qualifier

@Qualifier
annotation class WhitelabelMoon
