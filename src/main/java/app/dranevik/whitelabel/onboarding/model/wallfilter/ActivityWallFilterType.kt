/*
 * Two wall filter choices, each carrying a matching string type value.
 */
package app.dranevik.whitelabel.onboarding.model.wallfilter

enum class ActivityWallFilterType(val type:String) {
    HOME("HOME"),
    ALL("ALL")
}
