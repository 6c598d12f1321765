package colors

import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

/** The colour of the dotted line on the Qibla map (the theme's map_dotted value). */
val Map_dotted: Color = Color(ThemeColors.getMap_dotted().toULong())
