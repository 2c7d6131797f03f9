/*
 * Holds a chip's id, label, mutable checked state and user count.
 */
package app.dranevik.coreui.data

data class ChipUi(
    val id: Long,
    val text: String,
    var isChecked: Boolean,
    var usersCount: Int
)
