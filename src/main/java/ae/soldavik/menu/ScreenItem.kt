package ae.soldavik.menu

/**
 * Label and icon are resource ids for stringResource and painterResource. Route is both the
 * navigation destination and the key for the selected tab.
 */
abstract class ScreenItem(
    val label: Int,
    val icon: Int,
    val route: String
)
