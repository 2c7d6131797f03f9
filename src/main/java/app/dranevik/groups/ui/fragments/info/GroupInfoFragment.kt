/*
 * Shows a group's details screen and routes the user's actions on it to a view model. The view
 * model's state stream feeds a diff renderer, which rebinds every detail widget only when the
 * state's group changes. One-off side effects arrive through the same observation and become
 * toasts. The more button opens a menu dialog, and its chosen action comes back through
 * onGroupInfoActionChosen. Leaving and reporting each need a confirmation dialog first, and the
 * group is reloaded on every resume.
 */
package app.dranevik.groups.ui.fragments.info

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.convertDateToTextFormat
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.coreui.extentions.toast
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.util.openLinkInBrowser
import app.dranevik.dialog.ShareDialog
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentGroupInfoBinding
import app.dranevik.groups.ui.custom_ui.WidgetGroupDetail
import app.dranevik.groups.ui.dialogs.ChooseActionDialog
import app.dranevik.groups.ui.dialogs.DialogWithDescription
import app.dranevik.groups.ui.dialogs.GroupInfoDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import io.github.armcha.autolink.MODE_HASHTAG
import io.github.armcha.autolink.MODE_MENTION
import io.github.armcha.autolink.MODE_PHONE
import io.github.armcha.autolink.MODE_URL
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt injection needs the generated Hilt_GroupInfoFragment base class, which takes the layout id
 * and so inflates the view that the binding delegate then binds.
 */
@AndroidEntryPoint
class GroupInfoFragment : Hilt_GroupInfoFragment(R.layout.fragment_group_info), GroupInfoDialog.Listener {
    private val binding by viewBinding(FragmentGroupInfoBinding::bind)
    /**
     * The field is typed as the contract interface, while GroupInfoViewModel is the instance the
     * delegate actually creates.
     */
    internal val viewModel: GroupInfoContract.ViewModel by viewModels<GroupInfoViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListeners()
        // Rebinds the group views only when the group in the state changes
        val renderer = diff<GroupInfoContract.State> {
            // A null group binds nothing, so the views keep whatever was bound last.
            diff(get = GroupInfoContract.State::group) { group ->
                group?.let { bindData(it) }
            }
        }
        // Observing with viewLifecycleOwner ties collection to the view, so no state or side
        // effect is delivered after the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect)
    }

    override fun onResume() {
        super.onResume()
        // The group is fetched on every resume, so the screen also refreshes each time it returns
        // to the foreground.
        viewModel.callGroupDetailAPI()
    }

    private fun initListeners() {
        binding.layoutAppbar.buttonBack.clickWithDebounce { onBackPressed() }
        binding.ivMore.clickWithDebounce {
            with(viewModel.groupData) {
                // A null enableFlagging is treated as true, so the dialog gets flagging enabled
                // unless the group explicitly disables it.
                showGroupInfoDialog(groupId.toString(), memberRole, memberStatus, enableFlagging ?: true)
            }
        }

        binding.groupInfo.addAutoLinkMode(MODE_HASHTAG, MODE_URL, MODE_MENTION, MODE_PHONE)
        // URL links open in the browser, hashtags go to the view model, mentions only show a
        // toast, and phone links match but do nothing on click.
        binding.groupInfo.onAutoLinkClick { item ->
            when (item.mode) {
                MODE_URL -> openLinkInBrowser(item.originalText)
                MODE_HASHTAG -> viewModel.onClickHashTag(item.originalText)
                MODE_MENTION -> toast(item.originalText)
                else -> Unit
            }
        }
        // When the fragment has no context, the link colours are skipped and the library's
        // defaults stay.
        context?.let {
            binding.groupInfo.setHashTagModeColor(ContextCompat.getColor(it, R.color.primary_blue_700))
            binding.groupInfo.setPhoneModeColor(ContextCompat.getColor(it, R.color.primary_blue_700))
            binding.groupInfo.setMentionModeColor(ContextCompat.getColor(it, R.color.primary_blue_700))
            binding.groupInfo.setUrlModeColor(ContextCompat.getColor(it, R.color.primary_blue_700))
        }
        binding.groupInfo.addSpan(MODE_URL, StyleSpan(Typeface.ITALIC))
        binding.groupInfo.addSpan(MODE_HASHTAG, TypefaceSpan("monospace"))
        binding.groupInfo.addSpan(MODE_MENTION, TypefaceSpan("monospace"))
        binding.groupInfo.addSpan(MODE_PHONE, TypefaceSpan("monospace"))

        binding.groupType.detailValueClickListener(WidgetGroupDetail.GROUP_TYPE, this)
        binding.groupPhone.detailValueClickListener(WidgetGroupDetail.GROUP_PHONE, this)
    }

    internal fun handleSideEffect(sideEffect: GroupInfoContract.SideEffect) {
        when (sideEffect) {
            is GroupInfoContract.SideEffect.ServerError -> {
                // The error is resolved to a display string through the core getString extension
                // on the fragment's context.
                toast(requireContext().getString(sideEffect.error))
            }
            GroupInfoContract.SideEffect.ShowReportSuccessMessage -> {
                showShortToast(Text.PlainText(getString(R.string.successfully_reported)))
            }
            GroupInfoContract.SideEffect.ShowLeaveSuccessMessage -> {
                showShortToast(Text.PlainText(getString(R.string.successfully_leave)))
            }
            is GroupInfoContract.SideEffect.Toast -> {
            }
        }
    }

    private fun bindData(group: ExtendedGroupModel) {
        binding.groupImage.load(group.groupImage)
        binding.groupInfo.text = group.aboutUs
        binding.groupName.text = group.groupTitle
        // The tagline is shown only when it has non-whitespace text; for example, "  " hides it.
        binding.groupDescription.isVisible = group.groupTagline.isNullOrBlank().not()
        binding.groupDescription.text = group.groupTagline
        // The type widget is hidden when groupType is null or empty, even when isSecret sets a
        // title below.
        binding.groupType.isVisible = group.groupType?.isNotEmpty() == true
        if (group.isSecret) {
            binding.groupType.setDetailTitle(getString(R.string.secret))
            binding.groupType.setDetailIcon(R.drawable.ic_eye_off)
        } else {
            // The first letter is capitalised, so "public" becomes "Public", and a null type gives
            // an empty title.
            val groupType = group.groupType?.replaceFirstChar { it.uppercase() }.orEmpty()
            binding.groupType.setDetailTitle(groupType)
            // Types other than "public" and "private" set no icon, so the widget keeps the icon it
            // had before.
            when (group.groupType) {
                "public" -> binding.groupType.setDetailIcon(R.drawable.ic_globe)
                "private" -> binding.groupType.setDetailIcon(R.drawable.ic_group_eye)
            }
        }
        binding.groupType.detailValueClickListener {
            // The members screen opens only for a user who has a role and whose status matches the
            // member status; for anyone else the click does nothing.
            if (group.memberRole != null && group.memberStatus == MemberStatus.MEMBER.status) {
                viewModel.onClickGroupMembers(
                    group.groupId,
                    group.groupTitle.orEmpty(),
                    group.memberRole.orEmpty()
                )
            }
        }

        binding.groupType.apply {
            // Only counts above one use the plural label; 0 and 1 both use the singular label.
            if (group.membersCount > 1) {
                setDetailText(getString(R.string.members_count_label, group.membersCount.toString()))
            } else {
                setDetailText(getString(R.string.member_count_label, group.membersCount.toString()))
            }
        }
        binding.groupPhone.apply {
            // The phone is shown only when it has more than five characters, so "12345" is hidden
            // and "123456" is shown; the length is read only after the null check passes.
            isVisible = group.phone.isNullOrEmpty().not() && group.phone?.length!! > 5
            setDetailText(group.phone.orEmpty())
        }
        binding.groupAdmin.setDetailText(
            group.groupMembers?.userInfo?.userName ?: ""
        )
        binding.groupAdmin.apply {
            // A null showAdmin counts as false and hides the admin row.
            visibility = if (group.showAdmin == true) View.VISIBLE else View.GONE
        }
        binding.groupAdmin.apply {
            visibility = if (group.showAdmin == true) View.VISIBLE else View.GONE
        }
        // The click handler is built from the bound group and this fragment.
        binding.groupAdmin.detailValueClickListener(GroupInfoFragmentBindDataClosure1x1x3x1(group, this))

        binding.groupLocation.apply {
            isVisible = group.address.isNullOrEmpty().not() && group.address?.length!! > 5
            setDetailText(group.address.orEmpty())
        }

        binding.groupCreateDate.apply {
            // The date row shows when a date exists or when the user has a role, so a member may
            // see the converted text of a null date.
            isVisible = group.createdDate.isNullOrEmpty().not() || group.memberRole != null
            setDetailText(group.createdDate.convertDateToTextFormat())
        }
        binding.groupWebsite.apply {
            isVisible = group.website?.isBlank() == false || group.website?.isEmpty() == false
            setDetailText(group.website.orEmpty())
        }

        binding.groupWebsite.detailValueClickListener(GroupInfoFragmentBindDataClosure1x1x6x1(group, this))
    }

    /**
     * The dialog is hosted by childFragmentManager, and this fragment implements
     * GroupInfoDialog.Listener, whose onGroupInfoActionChosen handles the action picked in the
     * dialog.
     */
    private fun showGroupInfoDialog(groupId: String, role: String?, status: String?, isFlagsEnabled: Boolean) {
        val dialog = GroupInfoDialog(groupId, role, status, isFlagsEnabled)
        dialog.show(childFragmentManager)
    }

    override fun onGroupInfoActionChosen(action: GroupInfoDialog.GroupInfoAction, groupId: String) {
        when (action) {
            GroupInfoDialog.GroupInfoAction.ACTION_DETAILS_GROUP -> viewModel.onClickGroupDetail()
            GroupInfoDialog.GroupInfoAction.ACTION_EDIT_SETTINGS -> viewModel.onClickEditGroup()
            GroupInfoDialog.GroupInfoAction.ACTION_LEAVE_GROUP -> {
                // Leaving runs only from the dialog's confirm callback, never directly from the
                // menu choice.
                DialogWithDescription(DialogWithDescription.ACTION_LEAVE) {
                    viewModel.onClickGroupLeave()
                }.show(childFragmentManager, "leaveDialog")
            }
            GroupInfoDialog.GroupInfoAction.ACTION_REPORT_GROUP -> {
                // The report reaches the view model only through onConfirmed, so dismissing the
                // dialog sends nothing.
                val dialog = ChooseActionDialog.newInstance(100, null)
                dialog.setListener(object : ChooseActionDialog.ActionDialogListener {
                    override fun onConfirmed() {
                        viewModel.onClickGroupReport()
                    }
                })
                dialog.show(childFragmentManager, "")
            }
            GroupInfoDialog.GroupInfoAction.ACTION_SHARE_GROUP -> {
                // Sharing uses the groupId that came back with the action, not the view model's
                // group data.
                ShareDialog.show(groupId, ShareType.GROUP, childFragmentManager)
            }
        }
    }
}
