/*
 * Renders one rounded card holding two tappable rows, one for language and one for location, with
 * a divider between them. The item keeps no state: it shows values the caller passes in and
 * forwards each tap to that row's own callback.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.layout.WhiteRoundedShapeLayout
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.LocationModel
import ae.soldavik.ui_model.user.device_preference.LocationAddressFormatter
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import app.language.Language
import ae.soldavik.settings.R

@Composable
fun LazyItemScope.LanguageLocationItem(
    isNormalPosture: Boolean,
    onLanguageClick: () -> Unit,
    currentLanguage: Language,
    onLocationClick: () -> Unit,
    location: LocationModel?,
    isArabic: Boolean
) {
    // The location row shows "-" in two cases: when location is null, and when
    // LocationAddressFormatter.getLocalizedAddress returns null for a non-null location. isArabic
    // is passed straight to that formatter. The divider's start padding uses the same
    // adaptiveDimension arguments as the card's corner radius, so the divider is inset from the
    // start edge rather than drawn full width.
    WhiteRoundedShapeLayout(
        shape = RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
        content = {
            BodyTitleItemUI(
                bodyTitle = stringResource(R.string.language),
                bodyValue = currentLanguage.displayName,
                modifier = Modifier.clickable {
                    // Taps on the language row only call onLanguageClick; this item does not
                    // change currentLanguage itself.
                    onLanguageClick()
                }
            )
            AppHorizontalDivider(
                modifier = Modifier
                    .padding(
                        start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
                    )
            )
            BodyTitleItemUI(
                bodyTitle = stringResource(R.string.location),
                bodyValue = if(location != null) (LocationAddressFormatter.getLocalizedAddress(isArabic, location) ?: "-") else "-",
                modifier = Modifier.clickable {
                    // The location row is likewise passive. Its text changes only when the caller
                    // recomposes this item with a new location.
                    onLocationClick()
                }
            )
        }
    )
}
