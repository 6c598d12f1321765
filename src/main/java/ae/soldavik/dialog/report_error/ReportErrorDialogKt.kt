/*
 * Builds the bottom-sheet dialog for reporting an error, along with small card and image-row
 * helpers used by its content. The screen reads the form fields and submit status from
 * ReportErrorViewModel, keeps UI-only state such as the picked prayer, picker flags and attached
 * image strings, and passes all of it to ReportErrorDialogContent. A LaunchedEffect reacts to each
 * new submit status by showing a message, and on success it closes the dialog. The prayer wheel,
 * the file-source sheet and the camera or gallery pickers are composed alongside the dialog, and
 * boolean flags decide which of them are shown.
 */
@file:JvmName("ReportErrorDialogKt")

package ae.soldavik.dialog.report_error

import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.CameraImagePicker
import ae.soldavik.design_system.util.GalleryImagePicker
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.dialog.filepicker.FilePickerBottomSheet
import ae.soldavik.dialog.report_error.wheel_picker.PrayerWheelPicker
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import border.getBorderStroke3
import logging.Logger
import app.prayer.lookup.PrayerName
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import state.AppState
import app.theme.AppTheme
import app.theme.greyInactive

@Composable
fun ReportErrorDialogScreen(
    isVisible: Boolean,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    primaryLocationState: LocationModel,
    prayer: PrayerTime? = null,
    prayerByDays: PrayerByDaysModel? = null,
    dialogWidth: Dp = 0.dp,
    dialogHeight: Dp = dimensionResource(2131099659),
    onDismissRequest: () -> Unit,
    viewModel: ReportErrorViewModel = hiltViewModel()
) {
    // When the dialog is hidden, the submit status is reset and the function returns before any
    // remember call runs. As a result, the picked prayer, images, flags and index leave
    // composition and start fresh the next time the dialog is shown.
    if (!isVisible){
        viewModel.updateSubmitReportState(UnknownErrorState.INSTANCE)
        return
    }
    val isNormalPosture = LocalIsNormalPosture.current
    // These four are kept as State objects rather than delegated, so ReportErrorDialogContent
    // receives the holders and reads their current values itself.
    val name = viewModel.nameState.collectAsState()
    val email = viewModel.emailState.collectAsState()
    val phone = viewModel.phoneState.collectAsState()
    val comment = viewModel.commentState.collectAsState()
    val submitReportUiState by viewModel.submitReportUiState.collectAsState()
    val prayerPickerFlag = rememberSaveable { mutableStateOf(false) }
    // Seeded from the prayer argument only on first composition. Later changes to that argument
    // are ignored while the dialog stays visible.
    val prayerState = rememberSaveable { mutableStateOf(prayer) }
    val uploadFlag = rememberSaveable { mutableStateOf(false) }
    val imageList = rememberSaveable { mutableStateOf(listOf<String>()) }
    val cameraFlag = rememberSaveable { mutableStateOf(false) }
    val galleryFlag = rememberSaveable { mutableStateOf(false) }
    // Computed once; it updates afterwards only if viewModel.isArabic reads Compose snapshot
    // state.
    val isArabic by remember { derivedStateOf { viewModel.isArabic } }
    // Starts at -1 and is set back to -1 after a successful submit. It is handed to the content,
    // which owns its other values.
    val indexState = rememberSaveable { mutableIntStateOf(-1) }
    val context = LocalContext.current


    // Restarts whenever the submit status changes to a new value. Any status other than error or
    // success is ignored.
    LaunchedEffect(submitReportUiState) {
        // A local copy is needed because the delegated property cannot be smart-cast to ErrorState
        // or SuccessState.
        val tmpSubmitReportUiState = submitReportUiState
        when {
            tmpSubmitReportUiState is ErrorState -> {
                context.showCommonMessage("Submit Report", context.getString(tmpSubmitReportUiState.errorMessage))
            }

            tmpSubmitReportUiState is SuccessState -> {
                context.showCommonMessage("Report", tmpSubmitReportUiState.message)
                indexState.value = -1
                onDismissRequest.invoke()
                // Resetting to the unknown state means the next submit produces a new key for this
                // effect. Without it, an equal success value would not restart the effect.
                viewModel.updateSubmitReportState(UnknownErrorState.INSTANCE)
            }

            else -> {
            }
        }
    }

    ShowBottomDialog(
        backgroundColor = backgroundColor,
        verticalPadding = dialogWidth,
        horizontalPadding = dialogHeight,
        onDismissRequest = onDismissRequest
    ) {
        // Mutable holders and the view model are passed down, so edits made inside the content
        // update this screen's state directly.
        ReportErrorDialogContent(
            dialogHeight,
            isNormalPosture,
            primaryLocationState,
            prayerState,
            prayerByDays,
            prayerPickerFlag,
            name,
            viewModel,
            email,
            phone,
            comment,
            uploadFlag,
            imageList,
            onDismissRequest,
            indexState,
            submitReportUiState
        )
    }

    // Shown while prayerPickerFlag is true. A selection replaces prayerState with a PrayerTime
    // that carries only the Arabic and English names. A null selection gives both names as null.
    PrayerWheelPicker(
        showPrayers = prayerPickerFlag.value,
        isEnabled = true,
        prayerName = prayerState.value?.titleEng,
        onDismiss = { prayerPickerFlag.value = false },
        onPrayerSelected = { prayer: PrayerName? ->
            prayerState.value = PrayerTime(
                title = prayer?.arabicName,
                titleEng = prayer?.englishName
            )
            prayerPickerFlag.value = false
        }
    )
    // Choosing a source only raises the camera or gallery flag. uploadFlag is cleared only through
    // onDismiss.
    FilePickerBottomSheet(
        visible = uploadFlag.value,
        onDismiss = { uploadFlag.value = false },
        onCameraClick = { cameraFlag.value = true },
        onGalleryClick = { galleryFlag.value = true }
    )

    // The camera picker stays composed while the flag is true. Each of its three callbacks clears
    // the flag, so it leaves composition after any outcome. The AppState flag is not set back to
    // false here.
    if (cameraFlag.value) {
        // An image picker is being shown
        AppState.galleryPickerActive = true
        CameraImagePicker(
            { cameraFlag.value = false },
            {
                cameraFlag.value = false
                Logger.d("Camera Image =url:$it")
                // Assigning a new list, instead of mutating the old one, is what lets the state
                // notice the change and recompose.
                imageList.value = imageList.value + it
            },
            { cameraFlag.value = false }
        )
    }
    if (galleryFlag.value) {
        // An image picker is being shown
        AppState.galleryPickerActive = true
        GalleryImagePicker(
            { galleryFlag.value = false },
            {
                galleryFlag.value = false
                Logger.d("Gallery Image =url:$it")
                // A null gallery result closes the picker without adding anything to the list.
                if (it != null) imageList.value = imageList.value + it
            },
            { galleryFlag.value = false }
        )
    }
}

/**
 * Uses a sample location with zero ids and coordinates, and relies on the default hiltViewModel
 * for the view model.
 */
@Preview
@Composable
private fun ReportErrorDialogScreenPreview() {
    AppTheme {
        ReportErrorDialogScreen(
            isVisible = true,
            primaryLocationState = LocationModel(id = 0L, city = "Dubai", country = "United Arab Emirates", geoLocationId = 0L, latitude = 0.0, longitude = 0.0),
            onDismissRequest = {}
        )
    }

}

/**
 * Renders the attached image strings in a horizontal lazy row. Each slot builds an
 * ImageItemContent from the whole list and then invokes it with that slot's index.
 */
@Composable
fun ImageList(images: List<String>, onRemoveImage: (String) -> Unit) {
    val isNormalPosture = LocalIsNormalPosture.current
    LazyRow {
        // Items are addressed by position; ImageItemContent reports the removed image's string.
        items(images.size) { index ->
            with(ImageItemContent(isNormalPosture, images, onRemoveImage)) { invoke(index) }
        }
    }
}

/**
 * Read-only location card: it has no onClick, so it cannot be tapped. It uses the greyInactive
 * container colour to look different from the tappable PrayerUI card.
 */
@Composable
internal fun LocationUI(locationState: LocationModel) {
    val isNormalPosture = LocalIsNormalPosture.current
    Card(
        // No visual indication on interaction
        modifier = Modifier
            .indication(remember { MutableInteractionSource() }, null)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.extraSmall,
        colors = CardColors(
            containerColor = greyInactive,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant,
            disabledContentColor = MaterialTheme.colorScheme.onSurface
        ),
        border = getBorderStroke3(MaterialTheme.colorScheme.surfaceContainer)
    ) {
        LocationCardContent(isNormalPosture, locationState)
    }
}

/**
 * Same card shape and border as LocationUI, but with a surface container colour and the caller's
 * onClick. The report dialog content uses this card to open the prayer picker.
 */
@Composable
internal fun PrayerUI(prayer: String, onClick: () -> Unit) {
    val isNormalPosture = LocalIsNormalPosture.current
    Card(
        onClick = onClick,
        // No visual indication on interaction
        modifier = Modifier
            .indication(remember { MutableInteractionSource() }, null)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.extraSmall,
        colors = CardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant,
            disabledContentColor = MaterialTheme.colorScheme.onSurface
        ),
        border = getBorderStroke3(MaterialTheme.colorScheme.surfaceContainer)
    ) {
        PrayerNameCardContent(isNormalPosture, prayer)
    }
}
