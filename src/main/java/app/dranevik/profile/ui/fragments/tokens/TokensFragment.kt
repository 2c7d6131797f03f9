/*
 * Builds the tokens screen: on view creation it writes the score and hash labels from the
 * fragment's fields and animates the level pointer to a score-based offset. It then subscribes to
 * view model states and side effects. Each state is passed to a DiffBuilder, which hands it to
 * each of its binders, and side effects get an empty handler.
 */
package app.dranevik.profile.ui.fragments.tokens

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.getScreenSize
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.coreui.extentions.px
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileFragmentTokensBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class TokensFragment :
    Hilt_TokensFragment(R.layout.flow_menu_profile_fragment_tokens),
    ViewRenderer<TokensContract.State> {

    /**
     * Binds lazily through requireView, so it is only usable from onViewCreated on.
     */
    private val binding: FlowMenuProfileFragmentTokensBinding by viewBinding {
        FlowMenuProfileFragmentTokensBinding.bind(requireView())
    }

    /**
     * Creates TokensViewModel but exposes it only through the contract interface.
     */
    private val vm: TokensContract.ViewModel by viewModels<TokensViewModel>()

    private var userHashCode: String = "673"
    private var userScore: Int = 500000

    private val renderer : ViewRenderer<TokensContract.State> = object  : DiffBuilder<TokensContract.State>(), ViewRenderer<TokensContract.State> {
            override fun render(model: TokensContract.State) {
                binders.forEach { it.render(model) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.appbar.setUpBackButton {onBackPressed()}

        binding.userCount.text = userScore.toString()
        binding.userText.text =  getString(R.string.flow_menu_profile_user_with_hash) +
                " " +
                userHashCode

        controlScorePointer(userScore)

        vm.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    /**
     * Maps the score to a stage: for example, 500000 is stage 4. Negative scores fall to the else
     * branch, stage 5.
     */
    private fun controlScorePointer(userScore: Int){
        when (userScore) {
            in 0..1000 -> animatePointer(1)
            in 1001..10000 -> animatePointer(2)
            in 10001..100000 -> animatePointer(3)
            in 100001..1000000 -> animatePointer(4)
            else -> animatePointer(5)
        }
    }

    /**
     * The offsets below read the userScore field, not the controlScorePointer parameter.
     */
    private fun animatePointer(stage: Int) {
        //We divide the user score layout into 7.5 cells
        val scoreView = (getScreenSize().width - 48.px) / 7.5

        val targetTranslation =
            // Choosing the scale of translation based on user's score
            if (userScore != 0) {
                // Each stage ends where the next begins, in cell widths: 1000 gives 1, 10000 gives
                // 2.5, 100000 gives 4.5, and 1000000 gives 7.5, the full width. Example: 500000 at
                // stage 4 gives 4.5 + 1.5 = 6 cells. Stage 5 returns 0, which sends the pointer
                // back to the start.
                when (stage) {
                    1 -> (userScore * scoreView / 1000).toFloat()
                    2 -> (scoreView + (userScore * 1.5 * scoreView / 10000)).toFloat()
                    3 -> (2.5 * scoreView + (userScore * 2 * scoreView / 100000)).toFloat()
                    4 -> (4.5 * scoreView + (userScore * 3 * scoreView / 1000000)).toFloat()
                    else -> 0F
                }
            } else 0F

        // Animates translationX from its current value to the target over one second.
        ObjectAnimator.ofFloat(
            binding.tokenLevelLayout.tokenLevelPointer,
            "translationX",
            targetTranslation
        ).apply {
            duration = 1000
        }.start()
    }

    override fun render(model: TokensContract.State) {
        renderer.render(model)

    }

    private fun sideEffect(sideEffect: TokensContract.SideEffect) {

    }
}
