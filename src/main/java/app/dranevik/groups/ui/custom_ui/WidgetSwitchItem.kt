/*
 * A labelled switch row whose label text and starting checked state come from XML attributes;
 * setChecked and setOnCheckedChangeListener pass straight through to the inner switch.
 */
package app.dranevik.groups.ui.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.dranevik.groups.R
import app.dranevik.groups.databinding.WidgetSwitchViewBinding

class WidgetSwitchItem(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs) {

    private val binding: WidgetSwitchViewBinding

    init {
        inflate(context, R.layout.widget_switch_view, this)
        binding = WidgetSwitchViewBinding.bind(this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetSwitchItem)

        binding.tvSwitchName.text = typedArray.getString(R.styleable.WidgetSwitchItem_switch_name)
        // This runs before any listener can be attached, so a listener set later is never told
        // about the initial state.
        binding.switchView.isChecked = typedArray.getBoolean(R.styleable.WidgetSwitchItem_is_checked,false)

        typedArray.recycle()
    }

    /**
     * If a listener is attached and the state actually changes, the switch notifies it, so that
     * listener cannot tell a change made in code from a user tap.
     */
    fun setChecked(isChecked: Boolean){
        binding.switchView.isChecked = isChecked
    }

    fun setOnCheckedChangeListener( listener : CompoundButton.OnCheckedChangeListener){
        binding.switchView.setOnCheckedChangeListener(listener)
    }


}
