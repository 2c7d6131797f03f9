/*
 * Lists six login message codes, including success, signup and deactivated variants.
 */
package app.dranevik.feature.auth.api.network.response

enum class LoginMessageCode {
    SUCCESS,
    LOGIN_SUCCESS,
    HANDLE_MISSING,
    CHANGE_PASSWORD,
    SIGNUP_SUCCESS,
    LOGIN_SUCCESS_DEACTIVATED
}
