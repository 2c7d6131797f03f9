/*
 * Drops one user entry from the picked chats in Orbit state by copying the set, removing userData
 * and reducing state with the copy.
 */
package app.dranevik.dialog.ui.selection

import app.dranevik.dialog.adapter.UserData
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ChatSelectionVmRoomRemovedClosure(private val userData: UserData) :
    suspend (SimpleSyntax<ChatSelectionContract.State, ChatSelectionContract.SideEffect>) -> Unit {

    override suspend fun invoke(
        syntax: SimpleSyntax<ChatSelectionContract.State, ChatSelectionContract.SideEffect>
    ) {
        val set = syntax.state.pickedChats.toMutableSet()
        // If userData is not in the set, the copy stays unchanged and an equal set is reduced.
        set.remove(userData)
        syntax.reduce { state.copy(pickedChats = set) }
    }
}
