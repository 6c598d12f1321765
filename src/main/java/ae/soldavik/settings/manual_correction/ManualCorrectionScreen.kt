/*
 * Shows a settings screen that lists prayers, each with a manual correction number that can be
 * changed. The root reads prayer calculation state, language and fold posture, and passes the
 * inner screen two lambdas: one reads a prayer's correction from the view model, and the other
 * combines an operation with a number through getOperationNumber and stores the result for that
 * prayer. The inner screen composes nothing until state exists. It fills its list once, then draws
 * one row and divider per prayer.
 */
package ae.soldavik.settings.manual_correction

import operation.AthkarOperation
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import ae.soldavik.design_system.util.fold.FoldPosture
import ae.soldavik.design_system.util.fold.LocalDeviceState
import app.prayer.config.PrayerCalculationModel
import app.prayer.lookup.PrayerName
import app.screenview.TrackScreenViewEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import manualcorrection.ManualCorrectionItem
import ae.soldavik.settings.R

@Composable
private fun ManualCorrectionScreen(
    modifier: Modifier,
    isNormalPosture: Boolean,
    prayerCalculationState: PrayerCalculationModel?,
    isArabic: Boolean,
    onPrayerCorrectionNumber: (PrayerName) -> Int,
    onNumberUpdated: (AthkarOperation, Int,PrayerName) -> Unit,
) {
    // While the state is null, nothing below is composed, including the remembered list and its
    // effect. When the state turns non-null they start fresh, so the list is filled again rather
    // than duplicated.
    if (prayerCalculationState == null) return

    // A snapshot state list makes the LazyColumn recompose when the effect adds entries. The first
    // frame after state arrives shows an empty list.
    val prayerList =
        remember { mutableStateListOf<PrayerName>() }


    // Every prayer except sunrise can be corrected manually
    LaunchedEffect(Unit) {
        PrayerName.entries.forEach {
            // Returning to the forEach label skips only this entry, as continue would, and keeps
            // the loop going.
            if (it == PrayerName.SUNRISE) return@forEach
            prayerList.add(it)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.padding_16dp)),
            ) {
                items(prayerList) {
                    // Read during composition. The lambda is replaced when prayerCalculationState
                    // changes, which makes rows recompose and read the new value.
                    val correctionNumber = onPrayerCorrectionNumber(it)
                   ManualCorrectionItem(
                       isCompact = isNormalPosture,
                       text = if (isArabic) it.arabicName else it.englishName,
                       number = correctionNumber ,
                       onNumberUpdated = { operation, number ->
                           onNumberUpdated(operation, number,it)
                       }
                   )
                    AppHorizontalDivider()
                }
            }
    }
}

@Composable
fun ManualCorrectionScreenRoot(
    onBackPressed: () -> Unit,
    viewModel: ManualCorrectionViewModel = hiltViewModel()
) {
   val prayerCalculationState by viewModel.prayerCalculationState.collectAsState()
    // Keyed on the current return value, so a changed language is picked up whenever the root
    // recomposes.
    val isArabic by remember(viewModel.isArabic()) { derivedStateOf { viewModel.isArabic() } }
    val deviceState = LocalDeviceState.current
    // Only the NORMAL posture counts as normal, and this value goes to each row as isCompact.
    val isNormalPosture by remember(deviceState.posture) { derivedStateOf { deviceState.posture == FoldPosture.NORMAL } }
    AppTopAppBar(
        title = stringResource(R.string.manual_corrections),
        isCloseAction = false,
        onBackPressed = onBackPressed
        ) {  paddingValues ->
        ManualCorrectionScreen(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            isNormalPosture = isNormalPosture,
            prayerCalculationState = prayerCalculationState,
            isArabic = isArabic,
            // Rebuilt with each stored settings value, so the rows show a changed correction.
            onPrayerCorrectionNumber = remember(prayerCalculationState) {
                { viewModel.getCorrectionNumber(it) }
            },
            onNumberUpdated = { operation, correctionNumber,prayerName ->
                viewModel.updateCorrectionNumber(prayerName,viewModel.getOperationNumber(operation, correctionNumber))
            }
        )



    }
    TrackScreenViewEvent("Prayer Manual Correction Screen",)
}
