/*
 * Shows a bottom sheet with a login button above a list of account options, rendered through
 * EasyAdapter with one controller per row type. The view model's state is observed for the view's
 * lifecycle and passed through a diff renderer, so the list is rebuilt only when the options value
 * changes. Each tap closes the sheet and then hands the action to the view model, which handles
 * login or the chosen option.
 */
package app.dranevik.profile.ui.dialogs.addaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.setDivider
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileAddAccountLayoutBinding
import app.dranevik.profile.ui.dialogs.addaccount.controller.BtnItemController
import app.dranevik.profile.ui.dialogs.addaccount.controller.OptionItemController
import app.dranevik.profile.ui.dialogs.addaccount.data.OptionUi
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

@AndroidEntryPoint
class AddAccountBottomSheet : Hilt_AddAccountBottomSheet(R.layout.flow_menu_profile_add_account_layout) {

    private val binding : FlowMenuProfileAddAccountLayoutBinding by viewBinding(FlowMenuProfileAddAccountLayoutBinding::bind)

     private val vm: AddAccountBottomSheetViewModel by viewModels()

    private val easyAdapter : EasyAdapter = EasyAdapter()
    /**
     * Both controllers are created once per fragment and reused on every render, with the click
     * handlers passed as function references.
     */
    private val btnItemController : BtnItemController = BtnItemController(::loginClick)
    private val optionItemController : OptionItemController = OptionItemController(::optionClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()

        // Re-render the option list only when it changes
       val renderer = diff<AddAccountBottomSheetContract.State> {
            diff({ it.options }) { renderOptions(it) }
        }

        // Using viewLifecycleOwner ties state delivery to the view, so renders stop once the view
        // and its binding are destroyed.
        vm.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render
        )
    }

    private fun initUi() {
        with(binding){
            rvOptions.layoutManager = LinearLayoutManager(rvOptions.context)
            rvOptions.adapter = easyAdapter
            rvOptions.setDivider(R.drawable.flow_menu_profile_recyclerview_divider)
        }
    }

    private fun loginClick(){
        dismiss()
        vm.loginBtnClick()
    }

    private fun optionClick(optionUi: OptionUi){
        dismiss()
        vm.optionClick(optionUi)
    }

    private fun renderOptions(optionList: List<OptionUi>){
        // The button is always the first row, followed by one row per option in list order. An
        // empty option list still shows the button.
        val list = ItemList.create().apply {
            add(btnItemController)
            addAll(optionList, optionItemController)
        }
        // setItems replaces the whole adapter content with this list.
        easyAdapter.setItems(list)
    }

    companion object{
        const val TAG = "AddAccountBottomSheet"
    }
}
