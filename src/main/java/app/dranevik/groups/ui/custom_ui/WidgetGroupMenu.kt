/*
 * A titled menu row with an icon, filled from XML attributes at construction and changeable later
 * through its two setters. Its inner container is shown unless the isVisible attribute is false.
 * When that attribute is false the container is set to GONE, so it takes no space, and nothing
 * afterwards changes that visibility.
 */
package app.dranevik.groups.ui.custom_ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.dranevik.groups.R
import app.dranevik.groups.databinding.WidgetGroupMenuBinding

class WidgetGroupMenu(context: Context, attrs: AttributeSet): LinearLayoutCompat(context, attrs) {
    private lateinit var binding : WidgetGroupMenuBinding
    init {
        inflate(context, R.layout.widget_group_menu, this)
        binding = WidgetGroupMenuBinding.bind(this)
        val style = context.obtainStyledAttributes(attrs, R.styleable.WidgetGroupMenu)

        var menuTitle = style.getString(R.styleable.WidgetGroupMenu_menuTitle)
        if (menuTitle != null) {
            setMenuTitle(menuTitle)

        }
        // A null title or icon leaves the layout's default in place rather than clearing it.
        var menuIcon = style.getDrawable(R.styleable.WidgetGroupMenu_menuIcon)
        if (menuIcon!= null) {
            setMenuIcon(menuIcon)
        }

        var isVisible = style.getBoolean(R.styleable.WidgetGroupMenu_isVisible,true)
        if (isVisible){
            binding.container.visibility = View.VISIBLE
        }else{
            binding.container.visibility = View.GONE
        }

        style.recycle()
    }
    fun setMenuTitle(title :String){
        binding.menuTitle.text = title
    }
    fun setMenuIcon(icon:Drawable){
        binding.menuIcon.setImageDrawable(icon)
    }
}
