/*
 * Draws one full-width, padded row that names the current adhan sound: a voice icon, the audio
 * label, the sound's Arabic or English name pushed to the end, and a back arrow. Each size and gap
 * comes from adaptiveDimension, given isNormalPosture, a fixed number and a dp value.
 */
package ae.soldavik.dialog.prayer_preference

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.SmallLabelText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.util.getNextImageRotation
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.image.AppAsyncImage
import ae.soldavik.dialog.R

class LastAdhanSoundContent(private val horizontalPadding: Dp, private val isNormalPosture: Boolean, private val isArabic: Boolean, private val lastAdhanSoundEnum: AdhanSound) {

    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier.fillMaxWidth(1f).padding(horizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppAsyncImage(
                R.drawable.voice, "", modifier = Modifier.size(
                    adaptiveDimension(
                        isNormalPosture, 2131099755, 27.dp
                    )
                )
            )
            // This gap has the same width as the spacer before the arrow, so the spacing on both
            // sides of the row's text matches.
            Spacer(
                modifier = Modifier.width(
                    adaptiveDimension(
                        isNormalPosture, 2131100257, 7.dp
                    )
                )
            )
            MediumBodyText(text = stringResource(R.string.audio))
            // A weighted spacer with fill takes all the width left over, so the sound name and
            // arrow sit at the row's end whatever the label's length.
            Spacer(modifier = Modifier.weight(1f, true))

            // isArabic picks arabicName from lastAdhanSoundEnum, and otherwise englishName.
            SmallLabelText(
                text = if (isArabic)
                    lastAdhanSoundEnum.arabicName
                else
                    lastAdhanSoundEnum.englishName,
            )

            Spacer(
                modifier = Modifier.width(
                    adaptiveDimension(
                        isNormalPosture, 2131100257, 7.dp
                    )
                )
            )
            // The arrow's rotation comes from getNextImageRotation and is not fixed here.
            AppAsyncImage(
                R.drawable.back, "", modifier = Modifier.size(
                    adaptiveDimension(
                        isNormalPosture, 2131099659, 15.dp
                    )
                ).rotate(getNextImageRotation())
            )
        }
    }

}
