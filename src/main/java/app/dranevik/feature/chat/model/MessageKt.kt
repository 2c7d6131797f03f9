/*
 * Declares an empty class with no members, constructor parameters or supertypes.
 */
package app.dranevik.feature.chat.model

class MessageKt
