package app.dranevik.activity.wall.ui.component.adv

/** One round entry of the stories row: its image and its title. */
data class Story(val icon: String, val title: String)
