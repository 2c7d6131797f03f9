/*
 * Callback through which a membership list reports which membership id to open.
 */
package app.dranevik.dashboard.ui.fragments.membershiplist.membershiplistner

interface MembershipListner {
    fun openMembership(id: Int)
}
