/*
 * Declares two authentication kinds, EMAIL and PHONE, as enum constants.
 */
package app.dranevik.feature.auth.api.network.response

@Suppress("unused")
enum class AuthType { EMAIL, PHONE }
