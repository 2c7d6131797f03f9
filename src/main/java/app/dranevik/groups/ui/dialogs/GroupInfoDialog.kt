/*
 * Shows a bottom sheet of actions for one group and reports the chosen action, with the group id,
 * to the parent fragment. The caller passes the id, the member's role and status and a flagging
 * switch through the secondary constructor. onViewCreated hides every optional row, then reveals
 * the rows that the role and status allow. initListeners wires each button to a method that
 * notifies the listener and then dismisses the sheet. The listener is looked up in onAttach and
 * cleared in onDetach, so a sheet without a matching parent fragment just closes on any choice.
 */
package app.dranevik.groups.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dranevik.coreui.dialogs.BaseBottomSheetDialogFragment
import app.dranevik.coreui.extentions.argument
import app.dranevik.coreui.extentions.argumentNullable
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.groups.R
import app.dranevik.groups.databinding.DialogGroupInfoBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The framework re-creates the fragment through this no-arg constructor, so the values are kept
 * only in the argument-delegated properties that the secondary constructor sets.
 */
class GroupInfoDialog() : BaseBottomSheetDialogFragment(R.layout.dialog_group_info) {
    private val binding by viewBinding(DialogGroupInfoBinding::bind)

    private var groupId: String by argument()
    private var memberRole: String? by argumentNullable()
    private var memberStatus: String? by argumentNullable()
    private var enableFlagging: Boolean by argument()

    private var listener: Listener? = null

    constructor(
        groupId: String,
        memberRole: String?,
        memberStatus: String?,
        enableFlagging: Boolean
    ) : this() {
        this.memberRole = memberRole
        this.enableFlagging = enableFlagging
        this.groupId = groupId
        this.memberStatus = memberStatus
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()

        with(binding) {
            // Every optional row starts hidden. A role that matches no branch, such as a null
            // role, therefore leaves share and cancel untouched and all these rows gone.
            reportGroup.visibility = View.GONE
            editSettings.visibility = View.GONE
            leaveGroup.visibility = View.GONE

            llSecondRow.visibility = View.GONE
            space1.visibility = View.GONE
            space2.visibility = View.GONE

            // Owners and admins get the settings row with its default label; the member branch
            // below relabels the same button.
            if (memberRole == "owner" || memberRole == "admin") {
                llSecondRow.visibility = View.VISIBLE
                editSettings.visibility = View.VISIBLE
            } else if (memberRole == "member") {
                // For a role of member, the status picks the layout: MEMBER gets report (only when
                // flagging is enabled), details and leave. INVITED gets at most report.
                if (memberStatus == MemberStatus.MEMBER.status) {
                    if (enableFlagging) {
                        space1.visibility = View.VISIBLE
                        reportGroup.visibility = View.VISIBLE
                    } else {
                        reportGroup.visibility = View.GONE
                    }

                    // A member's settings row opens the group's details (editSettings below).
                    llSecondRow.visibility = View.VISIBLE
                    editSettings.visibility = View.VISIBLE
                    editSettings.text = getString(R.string.group_details)
                    space2.visibility = View.VISIBLE
                    leaveGroup.visibility = View.VISIBLE
                } else if (memberStatus == MemberStatus.INVITED.status) {
                    if (enableFlagging) {
                        space1.visibility = View.VISIBLE
                        reportGroup.visibility = View.VISIBLE
                    } else {
                        reportGroup.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun initListeners() {
        binding.cancelButton.clickWithDebounce { dismiss() }

        binding.shareGroup.clickWithDebounce { shareGroup() }

        binding.reportGroup.clickWithDebounce { reportGroup() }

        binding.editSettings.clickWithDebounce { editSettings() }

        binding.leaveGroup.clickWithDebounce { leaveGroup() }
    }

    private fun leaveGroup() {
        listener?.onGroupInfoActionChosen(
            GroupInfoAction.ACTION_LEAVE_GROUP,
            groupId
        )
        dismiss()
    }

    private fun editSettings() {
        // Uses the same role test as onViewCreated, so the button labelled group details for
        // members sends ACTION_DETAILS_GROUP rather than ACTION_EDIT_SETTINGS.
        if (memberRole == "owner" || memberRole == "admin") {
            listener?.onGroupInfoActionChosen(
                GroupInfoAction.ACTION_EDIT_SETTINGS,
                groupId
            )
        } else {
            listener?.onGroupInfoActionChosen(
                GroupInfoAction.ACTION_DETAILS_GROUP,
                groupId
            )
        }
        dismiss()
    }

    private fun reportGroup() {
        listener?.onGroupInfoActionChosen(
            GroupInfoAction.ACTION_REPORT_GROUP,
            groupId
        )
        dismiss()
    }

    private fun shareGroup() {
        listener?.onGroupInfoActionChosen(
            GroupInfoAction.ACTION_SHARE_GROUP,
            groupId
        )
        dismiss()
    }

    fun show(fm: FragmentManager) {
        this.show(fm, TAG)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment that implements Listener is used. Otherwise listener stays null
        // and every action method only dismisses.
        listener = parentFragment as? Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    interface Listener {
        fun onGroupInfoActionChosen(action: GroupInfoAction, groupId: String)
    }

    enum class GroupInfoAction {
        ACTION_SHARE_GROUP,
        ACTION_REPORT_GROUP,
        ACTION_EDIT_SETTINGS,
        ACTION_DETAILS_GROUP,
        ACTION_LEAVE_GROUP
    }
}

/**
 * Top-level private, so it is visible only in this file and does not clash with GroupMenuDialog's
 * TAG of the same name.
 */
private const val TAG = "GroupInfoDialog"
