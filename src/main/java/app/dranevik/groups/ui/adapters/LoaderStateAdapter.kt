/*
 * Provides the extra row a Paging list shows around its loading pages, moving a MotionLayout
 * between its start and end states according to the current LoadState.
 */
package app.dranevik.groups.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import app.dranevik.groups.R

class LoaderStateAdapter : LoadStateAdapter<LoaderStateAdapter.LoaderViewHolder>() {

    override fun onBindViewHolder(holder: LoaderViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoaderViewHolder {
        return LoaderViewHolder.getInstance(parent)
    }


    class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val motionLayout: MotionLayout = view.findViewById(R.id.parentLayout)
        fun bind(loadState: LoadState) {
            // Loading runs the transition to the end state; any other state, such as Error,
            // returns it to the start state.
            when (loadState) {
                is LoadState.Loading -> {
                    motionLayout.transitionToEnd()
                }
                else -> {
                    motionLayout.transitionToStart()
                }
            }
        }

        companion object {
            /**
             * Inflates item_loading without attaching it, since RecyclerView attaches the row
             * itself. The layout must contain a MotionLayout with id parentLayout for the lookup
             * in the holder.
             */
            fun getInstance(parent: ViewGroup): LoaderViewHolder {
                return LoaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
                )
            }
        }
    }

}
