/*
 * A selectable tab that shows one of four fixed label and icon pairs, chosen by the integer tabId
 * attribute, and draws itself as selected or unselected. The constructor reads tabId first,
 * because both initTab and setClickedState branch on it, and then applies the initial stateClicked
 * value. Callers change the look later through setClickedState, which swaps the icon to its white
 * or plain variant and changes the background and text colour together.
 */
package app.dranevik.groups.ui.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.dranevik.groups.R

class WidgetGroupTab(context: Context, attrs: AttributeSet): LinearLayoutCompat(context,attrs){

    private lateinit var textView: TextView
    private lateinit var imageView: ImageView
    private lateinit var father: LinearLayoutCompat

    /**
     * Fixed after construction and compared against the companion constants, so an attribute value
     * of 2 shows the invites tab.
     */
    private var tabId : Int

    init {
        inflate(context, R.layout.widget_group_tabs, this)
        textView = findViewById(R.id.textView)
        imageView = findViewById(R.id.tab_icon)
        father = findViewById(R.id.container)

        val style = context.obtainStyledAttributes(attrs, R.styleable.WidgetGroupTab)

        // Without the attribute the tab defaults to 0, which is the discover tab.
        tabId = style.getInt(R.styleable.WidgetGroupTab_tabId, 0)
        initTab()

        val isClicked = style.getBoolean(R.styleable.WidgetGroupTab_stateClicked, false)
        setClickedState(isClicked)

        style.recycle()

    }

     private fun initTab(){
         // An id that matches none of the constants sets neither text nor icon, which leaves the
         // layout's defaults.
         if (tabId == TAB_DISCOVER){
             textView.text = context.getString(R.string.discover)
             imageView.setImageResource(R.drawable.ic_group_tab_discover_white)
         }else if (tabId == TAB_MY_GROUPS){
             textView.text = context.getString(R.string.my_groups)
             imageView.setImageResource(R.drawable.ic_group_tab_my_groups)
         }else if (tabId == TAB_INVITES){
             textView.text = context.getString(R.string.invites)
             imageView.setImageResource(R.drawable.ic_group_tab_invites)
         }else if (tabId == TAB_CREATE){
             textView.text = context.getString(R.string.create)
             imageView.setImageResource(R.drawable.ic_group_tab_create)
         }
     }

    /**
     * For each known tabId this overwrites the icon that initTab set, so the image on screen comes
     * from this method. For an unknown tabId only the background and text colour change.
     */
    fun setClickedState(isClicked:Boolean){

        // icon
        if (tabId == TAB_DISCOVER){
            if (isClicked)
                imageView.setImageResource(R.drawable.ic_group_tab_discover_white)
            else
                imageView.setImageResource(R.drawable.ic_group_tab_discover)
        }else if (tabId == TAB_MY_GROUPS){
            if (isClicked)
                imageView.setImageResource(R.drawable.ic_group_tab_my_groups_white)
            else
                imageView.setImageResource(R.drawable.ic_group_tab_my_groups)
        }else if (tabId == TAB_INVITES){
            if (isClicked)
                imageView.setImageResource(R.drawable.ic_group_tab_invites_white)
            else
                imageView.setImageResource(R.drawable.ic_group_tab_invites)
        }else if (tabId == TAB_CREATE){
            if (isClicked)
                imageView.setImageResource(R.drawable.ic_group_tab_create_white)
            else
                imageView.setImageResource(R.drawable.ic_group_tab_create)
        }

        // Background and text colour follow isClicked for every tabId; for example, true gives the
        // selected background with white text.
        if (isClicked){
            father.setBackgroundResource(R.drawable.tab_selected_background)
            textView.setTextColor(ContextCompat.getColor(context,R.color.white))
        }else
        {
            father.setBackgroundResource(R.drawable.tab_unselected_background)
            textView.setTextColor(ContextCompat.getColor(context,R.color.neutral_gray_700))
        }

    }

    companion object {
        var TAB_DISCOVER: Int = 0
        var TAB_MY_GROUPS: Int = 1
        var TAB_INVITES: Int = 2
        var TAB_CREATE: Int = 3
    }


}
