/*
 * Builds one white rounded card in a lazy list with four clickable settings rows, separated by
 * inset dividers: syderio tone, night prayer tone, adhan options and compass sound. Each row
 * passes its tap to a callback given to the constructor. Each row shows a value worked out from
 * the stored tone strings. The corner radius and each divider's start padding come from the same
 * adaptiveDimension call on isNormalPosture, so they always match. isArabic picks the Arabic or
 * English names for the night-prayer and compass sounds.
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
import ae.soldavik.common.broadcast.NotificationSoundLookup
import ae.soldavik.design_system.components.layout.WhiteRoundedShapeLayout
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.util.getTitleOrUrl
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.settings.R.string as StringResources
import app.sound.QiblaSound

/**
 * The tone strings are keys handed to the lookups below. The class keeps no state of its own, so
 * each recomposition reads them as given.
 */
class SettingsItemContent(
    val isNormalPosture: Boolean,
    val onSyderioToneClicked: () -> Unit,
    val syderioTone: String,
    private val onSelviDorClicked: () -> Unit,
    val isArabic: Boolean,
    private val selviDorTone: String,
    private val onAdhanClicked: () -> Unit,
    private val onCompassSound: () -> Unit,
    private val compassTone: String,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The corner radius switches with isNormalPosture through adaptiveDimension, which is
        // given both the dimension resource and 15.dp.
        WhiteRoundedShapeLayout(
            shape =
                RoundedCornerShape(
                    adaptiveDimension(isNormalPosture, R.dimen.padding_lower_body, 15.dp),
                ),
        ) {
            // Syderio tone picker
            val adhkarTone =
                syderioTone.getTitleOrUrl(
                ).ifEmpty { "Standard" }

            // The syderio row shows getTitleOrUrl of the stored tone. An empty result shows the
            // literal "Standard" instead.
            BodyTitleItemUI(
                modifier =
                    Modifier
                        .clickable(onClick = { onSyderioToneClicked() }),
                bodyTitle = stringResource(R.string.syderio_tone),
                bodyValue = adhkarTone,
            )

            // This start inset is the same value as the card's corner radius.
            AppHorizontalDivider(
                modifier =
                    Modifier.padding(
                        start = adaptiveDimension(isNormalPosture, R.dimen.padding_lower_body, 15.dp),
                    ),
            )

            // Night prayer picker
            val selviDorToneText =
                if (isArabic) {
                    // The lookup can return null, for example when selviDorTone matches no known
                    // sound. The row then shows "-" rather than failing.
                    NotificationSoundLookup.getNotificationSounds(selviDorTone)?.arabicName ?: "-"
                } else {
                    NotificationSoundLookup.getNotificationSounds(selviDorTone)?.englishName ?: "-"
                }

            BodyTitleItemUI(
                modifier =
                    Modifier
                        .clickable(onClick = { onSelviDorClicked() }),
                bodyTitle = stringResource(R.string.night_prayer_tone),
                bodyValue = selviDorToneText,
            )

            // The adhan row below shows a fixed description rather than a current selection. Its
            // title comes from the settings module's strings through the StringResources alias.
            AppHorizontalDivider(
                modifier =
                    Modifier.padding(
                        start = adaptiveDimension(isNormalPosture, R.dimen.padding_lower_body, 15.dp),
                    ),
            )

            // Adhan voices and options
            BodyTitleItemUI(
                modifier =
                    Modifier
                        .clickable(onClick = { onAdhanClicked() }),
                bodyTitle = stringResource(StringResources.adhan),
                bodyValue = stringResource(R.string.select_different_adhan_voices_and_options),
            )

            // The compass row after this divider calls getQiblaSounds on compassTone in each
            // language branch. That call has no null fallback, unlike the night-prayer lookup.
            AppHorizontalDivider(
                modifier =
                    Modifier.padding(
                        start = adaptiveDimension(isNormalPosture, R.dimen.padding_lower_body, 15.dp),
                    ),
            )

            // Compass sound picker
            BodyTitleItemUI(
                modifier =
                    Modifier
                        .clickable(onClick = { onCompassSound() }),
                bodyTitle = stringResource(R.string.compass_sound),
                bodyValue = if (isArabic) QiblaSound.getQiblaSounds(compassTone).arabicName else QiblaSound.getQiblaSounds(compassTone).englishName,
            )
        }
    }
}
