/*
 * Enumerates text styles with a type string; FONTSIZE, COLOR, BGCOLOR and LINK use lower-case
 * strings.
 */
package app.dranevik.coreui.dynamic

enum class Style( val type: String) {
    BOLD("BOLD"),
    ITALIC("ITALIC"),
    UNDERLINE("UNDERLINE"),
    STRIKETHROUGH("STRIKETHROUGH"),
    FONTSIZE("fontsize"),
    COLOR("color"),
    SUBSCRIPT("SUBSCRIPT"),
    SUPERSCRIPT("SUPERSCRIPT"),
    BGCOLOR("bgcolor"),
    LINK("link")
}
