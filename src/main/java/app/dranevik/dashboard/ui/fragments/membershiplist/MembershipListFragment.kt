/*
 * Shows a list of memberships with a headline, subheadline and an optional background image, all
 * driven by state from the view model. The view model's state goes through a diff renderer: one
 * block fills the adapter and header, and another toggles the back button. Side effects become
 * snackbars. Taps on list items reach openMembership through the adapter, which passes them back
 * to the view model as intents.
 */
package app.dranevik.dashboard.ui.fragments.membershiplist

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.FragmentMembershipListBinding
import app.dranevik.dashboard.ui.adapters.MembershipListAdapter
import app.dranevik.dashboard.ui.fragments.membershiplist.membershiplistner.MembershipListner
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
internal class MembershipListFragment :
    Hilt_MembershipListFragment(R.layout.fragment_membership_list), MembershipListner {

    /**
     * Set in initRecyclerViews. It must be assigned before the first state arrives, or the
     * submitList call throws UninitializedPropertyAccessException.
     */
    lateinit var termsAdapter: MembershipListAdapter

    private val binding by viewBinding(FragmentMembershipListBinding::bind)
    /**
     * The view model is held as the contract interface, so the fragment only sees its state, side
     * effects and dispatch.
     */
    private val vm: MembershipListContract.ViewModel by viewModels<MembershipListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before observe so that termsAdapter and the layout manager exist when the first
        // state is rendered.
        initUi()
        val renderer = diff<MembershipListContract.State> {
            // The selector picks membershipList, so this block handles only that part of the
            // state.
            diff({ it.membershipList }) { membershipList ->
                viewLifecycleOwner.lifecycleScope.launch {

                    termsAdapter.submitList(membershipList.data)

                    // Attaches termsAdapter, the adapter that just received the list.
                    binding.membershipList.adapter = termsAdapter

                    // A precondition: root must be non-null whenever membershipList is rendered,
                    // or the !! throws NullPointerException.
                    binding.tvMembershipHeadline.text = membershipList.root!!.title
                    binding.tvMembershipSubHeadline.text = membershipList.root!!.subtitle

                    // When the background is null, no image is loaded and the layout keeps its
                    // current background.
                    if (membershipList.root!!.background != null) {
                        Glide.with(requireContext())
                            .load(membershipList.root!!.background)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    if (view != null) binding.membershipLayout.background = resource
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
            }
            // Shows or hides the appbar back button from the showBack flag.
            diff({ it.showBack }) {
                binding.appbar.isBackButtonVisible(it)
            }
        }
        // Observing with viewLifecycleOwner ties both rendering and side effects to the view's
        // lifetime, not the fragment's.
        vm.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect)
    }

    private fun initUi() {
        binding.appbar.setUpBackButton { onBackPressed() }
        binding.tvMembershipHeadline.clickWithDebounce {
        }
        initRecyclerViews()
    }

    private fun initRecyclerViews() {
        // The fragment itself implements MembershipListner, so the adapter reports item clicks to
        // openMembership.
        val listner = this
        termsAdapter = MembershipListAdapter(listner)
        binding.membershipList.layoutManager = LinearLayoutManager(requireContext())
        binding.membershipList.adapter = MembershipListAdapter(listner)
    }

    private fun handleSideEffect(sideEffect: MembershipListContract.SideEffect) {
        when (sideEffect) {
            is MembershipListContract.SideEffect.ServerError -> showServerError(sideEffect.error)
            is MembershipListContract.SideEffect.ServerMessage -> showServerMessage(sideEffect.message)
        }
    }

    private fun showServerMessage(message: String) = with(binding.root) {
        val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        // Hides the keyboard so it doesn't cover the snackbar at the bottom.
        hideKeyboard()
        snackbar.show()
    }

    private fun showServerError(error: Text) = with(binding.root) {
        // Text is resolved to a string through the context before it is shown.
        val snackbar = Snackbar.make(this, context.getString(error), Snackbar.LENGTH_LONG)
        hideKeyboard()
        snackbar.show()
    }

    override fun openMembership(id: Int) {
        // Passes the tapped item's id along with the MembershipClick intent.
        vm.dispatch(MembershipListContract.Intent.MembershipClick, id)
    }
}
