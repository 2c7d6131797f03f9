/*
 * A compound view for one podium slot, made of an avatar, a name and a score. Its initial content
 * comes from XML attributes, and the place attribute sets the avatar size. The three views are
 * exposed as public properties so WidgetLeaderboards can fill them directly.
 */
package app.dranevik.dashboard.ui.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.dranevik.coreui.extentions.getPx
import app.dranevik.coreui.extentions.loadImage
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.WidgetPlaceItemBinding
import app.dranevik.feature.gamification.model.TopUser

class WidgetPlaceItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {
    private val binding: WidgetPlaceItemBinding
    val placeImage: ImageView
    val placeName: TextView
    val placeScore: TextView

    init {

        inflate(context, R.layout.widget_place_item, this)
        binding = WidgetPlaceItemBinding.bind(this)
        // These properties point at the same views as the binding fields, so writes through either
        // reach the same widgets.
        placeImage = findViewById(R.id.place_image)
        placeName = findViewById(R.id.place_name)
        placeScore = findViewById(R.id.place_score)
        context.obtainStyledAttributes(attrs, R.styleable.WidgetPlaceItem).apply {
            binding.placeImage.setImageDrawable(getDrawable(R.styleable.WidgetPlaceItem_placeIcon))
            binding.placeName.text = getString(R.styleable.WidgetPlaceItem_placeName)
            binding.placeScore.text = getString(R.styleable.WidgetPlaceItem_placeScore)

            // When the place attribute is absent it defaults to 1, so the slot gets the 90 dp
            // avatar; any other value, such as 2 or 3, gets 70 dp. Both sizes are converted with
            // getPx.
            val place = getInt(R.styleable.WidgetPlaceItem_place,1)
            val layoutParams = binding.placeImage.layoutParams
            if(place ==1) {
                layoutParams.height = 90.getPx
                layoutParams.width = 90.getPx
            } else {
                layoutParams.height = 70.getPx
                layoutParams.width = 70.getPx
            }
            // The params are assigned back so the view requests a layout pass with the new size.
            binding.placeImage.layoutParams = layoutParams
        }.recycle()
    }

    /**
     * Fills the slot from a TopUser, loading the avatar with the default avatar drawable as the
     * placeholder.
     */
    private fun setUi(topUser: TopUser)
    {
        binding.placeImage.loadImage(topUser.profileImageUrl,R.drawable.avatar)
        binding.placeName.text = topUser.userName
        binding.placeScore.text = topUser.count.toString()
    }
}
