/*
 * Converts a sign-up result to an Account by named fields; JvmName fixes its Java class name.
 */
@file:JvmName("EmailSignUpDtoKt")

package app.dranevik.feature.auth.api.rest.response

import app.dranevik.feature.auth.api.network.response.Account

internal fun EmailSignUpDto.toAccount(): Account = Account(
    token = token,
    accountId = accountId,
    userId = userId
)
