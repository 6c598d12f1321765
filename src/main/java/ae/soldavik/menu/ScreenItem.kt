package ae.soldavik.menu

/**
 * Label and icon are resource ids for stringResource and painterResource. Route is both the
 * navigation destination and the key for the selected tab. Abstract rather than sealed, so the
 * menu entries written in Java (DashboardMenuItem...) can extend it.
 */
abstract class ScreenItem(
    val label: Int,
    val icon: Int,
    val route: String
)
