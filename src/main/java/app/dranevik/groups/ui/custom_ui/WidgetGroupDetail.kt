/*
 * A labelled detail row. It inflates its layout into itself and applies the title, icon, value
 * text and value colour given as XML attributes; setters let callers replace any of them later.
 * The value text can be made tappable with a plain callback or with an action code plus a
 * Fragment, where the phone code opens the dialer with the shown text. Both listener methods set
 * the same click listener on the value text, so whichever is called last wins.
 */
package app.dranevik.groups.ui.custom_ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.dranevik.groups.R
import app.dranevik.groups.databinding.WidgetGroupDetailBinding

class WidgetGroupDetail(context: Context, attrs: AttributeSet): LinearLayoutCompat(context, attrs) {

    private lateinit var binding : WidgetGroupDetailBinding

    init {
        inflate(context, R.layout.widget_group_detail, this)
        // Binding must follow inflate, because bind looks up the child views that inflate has just
        // attached to this layout.
        binding = WidgetGroupDetailBinding.bind(this)
        val style = context.obtainStyledAttributes(attrs, R.styleable.WidgetGroupDetail)

        // A missing attribute comes back null and is skipped, which leaves the layout's own
        // default in place.
        var detailTitle = style.getString(R.styleable.WidgetGroupDetail_detailTitle)
        if (detailTitle != null) {
            setDetailTitle(detailTitle)

        }
        var detailIcon = style.getDrawable(R.styleable.WidgetGroupDetail_detailIcon)
        if (detailIcon != null) {
            setDetailIcon(detailIcon)
        }
        var detailText = style.getString(R.styleable.WidgetGroupDetail_detailText)
        if (detailText != null) {
            setDetailText(detailText)
        }
        // This flag only picks the text colour and attaches no click listener, so one of the
        // detailValueClickListener methods still has to be called.
        var isTextClickable = style.getBoolean(R.styleable.WidgetGroupDetail_isTextClickable,false)
        if (isTextClickable){
            binding.detailText.setTextColor(ContextCompat.getColor(context, R.color.primary_blue_700))
        }else{
            binding.detailText.setTextColor(ContextCompat.getColor(context, R.color.blackWhite))
        }

        // Every attribute read must happen before recycle, which hands the TypedArray back for
        // reuse.
        style.recycle()

    }

    fun setDetailTitle(title: String){
        binding.detailTitle.text = title
    }

    fun setDetailIcon(icon: Drawable){
        binding.detailIcon.setImageDrawable(icon)
    }
    fun setDetailIcon(icon: Int){
        binding.detailIcon.setImageResource(icon)
    }

    fun setDetailText(text: String){
       binding.detailText.text = text
    }

    fun detailValueClickListener(listener:() -> Unit){

        binding.detailText.setOnClickListener {
            listener.invoke()
        }

    }


    fun detailValueClickListener(actionType:Int, context: Fragment){
            binding.detailText.setOnClickListener{
                when(actionType){

                    NONE ->{

                    }
                    GROUP_TYPE ->{

                    }
                    GROUP_PHONE ->{
                        // The dial URI is built from the text shown at click time, not from the
                        // text shown when the listener was set.
                        val phoneAction : String = "tel: ${binding.detailText.text}"
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(phoneAction)
                        context.startActivity(intent)
                    }

                    else -> return@setOnClickListener
                }

            }
    }

    companion object {
        var GROUP_TYPE: Int = 100
        var GROUP_PHONE: Int = 200
        var GROUP_LOCATION: Int = 300
        var GROUP_CREATED: Int = 400
        var GROUP_ADMIN: Int = 500
        var NONE : Int = 404

    }
}
