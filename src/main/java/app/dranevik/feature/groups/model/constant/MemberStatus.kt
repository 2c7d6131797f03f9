/*
 * status holds the lowercase server text, while name gives the uppercase constant.
 */
package app.dranevik.feature.groups.model.constant

/**
 * A user's standing in a group, as the server spells it in memberStatus.
 */
enum class MemberStatus(val status: String) {
    MEMBER("member"),
    INVITED("invited")
}
