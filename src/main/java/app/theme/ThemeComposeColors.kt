package app.theme

import androidx.compose.ui.graphics.Color

/*
 * ThemeColors (Java) keeps each colour as its packed long; Kotlin callers that need a Color read
 * these instead, e.g. `color = dashBoardTextColor` with `import app.theme.dashBoardTextColor`.
 */

val dashBoardTextColor: Color
    get() = Color(ThemeColors.getDashBoardTextColor().toULong())

val greyInactive: Color
    get() = Color(ThemeColors.getGreyInactive().toULong())

val iosActionSheetTextColor: Color
    get() = Color(ThemeColors.getIosActionSheetTextColor().toULong())

val bright_yellow: Color
    get() = Color(ThemeColors.getBright_yellow().toULong())

val primary_color: Color
    get() = Color(ThemeColors.getPrimary_color().toULong())

val calculateViewColor: Color
    get() = Color(ThemeColors.getCalculateViewColor().toULong())
