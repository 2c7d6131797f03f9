package app.dranevik.feature.profile.model

sealed interface ChatAdapterItem {

    /**
     * A single item holding all selected members.
     * It is always treated as the same item, so changes show up
     * only through `areContentsTheSame()`.
     */
    data class SelectedMembers(val selectedMembers: List<ChatMember>) : ChatAdapterItem {
        /**
         * Only one selected-members row exists, so any two of them count as the same item.
         */
        override fun areItemsTheSame(other: ChatAdapterItem): Boolean {
            return when (other) {
                is Member -> false
                is SelectedMembers -> true
            }
        }

        /**
         * Order matters: the same members in another order compare as changed, since zip pairs
         * them by position.
         */
        override fun areContentsTheSame(other: ChatAdapterItem): Boolean {
            return when (other) {
                is Member -> false
                is SelectedMembers -> other.selectedMembers.size == selectedMembers.size && other.selectedMembers.zip(
                    selectedMembers).all {
                    it.first == it.second
                }
            }
        }
    }

    /**
     * Items are matched by account id; contents are compared
     * on the whole member.
     */
    data class Member(val member: ChatMember) : ChatAdapterItem {
        /**
         * Matched by account id so a member whose other fields change is updated in place rather
         * than removed and reinserted.
         */
        override fun areItemsTheSame(other: ChatAdapterItem): Boolean {
            return when (other) {
                is Member -> {
                    member.accountId == other.member.accountId
                }

                is SelectedMembers -> false
            }
        }

        /**
         * Uses ChatMember equality, so any field difference marks the row as changed.
         */
        override fun areContentsTheSame(other: ChatAdapterItem): Boolean {
            return when (other) {
                is Member -> {
                    member == other.member
                }

                is SelectedMembers -> false
            }
        }
    }

    /**
     * Both checks return false across the two subtypes, so a member row never matches the
     * selected-members row.
     */
    fun areItemsTheSame(other: ChatAdapterItem): Boolean

    fun areContentsTheSame(other: ChatAdapterItem): Boolean
}
