/*
 * Lists three share kinds; valueOf matches each spelling exactly, including lower-case share.
 */
package app.dranevik.ui

enum class ShareType { FORGOT_PASSWORD, SEND_EMAIL_VERIFICATION, share; }
