/*
 * A javax.inject qualifier that keeps apart bindings sharing one type.
 */
package app.dranevik.network.di

import javax.inject.Qualifier

@Qualifier
annotation class AccountMoon
