/*
 * Renders the body of an error-report form inside a lazy list item: a heading, four text fields
 * for name, email, phone and comment, an attachment card, the attachment list and a submit button.
 * Each field shows the value of a State passed in and sends every edit to the view model, so the
 * field keeps no text of its own. Tapping the attachment card only sets the shared clickFilePicker
 * flag to true, and the attachment list is read from and pruned through listAttachments. Submit
 * reads the selected prayer, the date from prayerByDaysModel, the location and the current
 * attachments when it is tapped and passes them to the view model in one call.
 */
package ae.soldavik.dialog.report_error

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.textFields.AppTextField
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import border.getBorderStroke3
import app.session.invoke.AppFilledButton
import ae.soldavik.dialog.R
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime

/**
 * Holds only references to state holders and the view model; the same instance can be invoked on
 * every recomposition, and invoke must run inside a composition.
 */
class ReportErrorFormContent(
    private val isNormalPosture: Boolean,
    private val viewModel: ReportErrorViewModel,
    private val clickFilePicker: MutableState<Boolean>,
    private val listAttachments: MutableState<List<String>>,
    private val selectedPrayer: MutableState<PrayerTime?>,
    private val prayerByDaysModel: PrayerByDaysModel?,
    private val primaryLocationState: LocationModel,
    private val nameState: State<String>,
    private val emailState: State<String>,
    private val phoneState: State<String>,
    private val commentState: State<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Padding size comes from adaptiveDimension, which is given the posture flag, a dimension
        // resource and a dp value; every spacer and the button height below use the same pattern.
        MediumBodyText(
            text = stringResource(R.string.personal_information),
            modifier = Modifier
                .padding(
                    adaptiveDimension(
                        isNormalPosture,
                        R.dimen.dp7,
                        7.dp
                    )
                ),
            fontWeight = FontWeight.SemiBold
        )
        // The field is controlled: it displays nameState.value and passes each typed value to the
        // view model through onNameChanged.
        AppTextField(
            nameState.value,
            { onNameChanged(viewModel, it) },
            Modifier
                .fillMaxWidth(),
            label = { Text(stringResource(R.string.name)) },
            placeholder = { Text(stringResource(R.string.name_hint)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        Spacer(
            Modifier
                .height(
                    adaptiveDimension(
                        isNormalPosture,
                        R.dimen.dp7,
                        7.dp
                    )
                )
        )
        // Email keyboard type, and ImeAction.Next lets the keyboard action move on to the next
        // field.
        AppTextField(
            emailState.value,
            { onEmailChanged(viewModel, it) },
            Modifier
                .fillMaxWidth(),
            label = { Text(stringResource(R.string.email)) },
            placeholder = { Text(stringResource(R.string.email_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
        )
        Spacer(
            Modifier
                .height(
                    adaptiveDimension(
                        isNormalPosture,
                        R.dimen.dp7,
                        7.dp
                    )
                )
        )
        AppTextField(
            phoneState.value,
            { onPhoneChanged(viewModel, it) },
            Modifier
                .fillMaxWidth(),
            label = { Text(stringResource(R.string.phone_number)) },
            placeholder = { Text(stringResource(R.string.phone_number_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)
        )
        Spacer(
            Modifier
                .height(
                    adaptiveDimension(
                        isNormalPosture,
                        R.dimen.dp7,
                        7.dp
                    )
                )
        )
        // With minLines and maxLines both 3, the comment box is always three lines tall; longer
        // text scrolls inside it rather than growing the form.
        AppTextField(
            commentState.value,
            { onCommentChanged(viewModel, it) },
            Modifier
                .fillMaxWidth(),
            label = { Text(stringResource(R.string.comment)) },
            placeholder = { Text(stringResource(R.string.comment_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Default),
            minLines = 3,
            maxLines = 3
        )
        Spacer(
            Modifier
                .height(
                    adaptiveDimension(
                        isNormalPosture,
                        R.dimen.dp15,
                        15.dp
                    )
                )
        )
        // remember keeps one interaction source across recompositions, so the indication modifier
        // below keeps pointing at the same source.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // Attachment picker card: no ripple, opens the file picker on click
        Card(
            onClick = { setFilePickerOpen(clickFilePicker) },
            modifier = Modifier
                .indication(interactionSource, null)
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.small,
            colors = CardColors(
                MaterialTheme.colorScheme.surface,
                MaterialTheme.colorScheme.onSurface,
                MaterialTheme.colorScheme.surfaceVariant,
                MaterialTheme.colorScheme.onSurface
            ),
            border = getBorderStroke3(MaterialTheme.colorScheme.primary)
        ) {
            // Receives the posture flag so the card content can size itself the same way as the
            // rest of the form.
            AddAttachmentsCardContent(
                isNormalPosture
            )
        }
        Spacer(
            Modifier
                .height(
                    adaptiveDimension(
                        isNormalPosture,
                        R.dimen.dp7,
                        7.dp
                    )
                )
        )
        // Gets the current attachment list on each recomposition and a callback that removes one
        // entry by value.
        ImageList(
            listAttachments.value,
            { removeImageUrl(listAttachments, it) }
        )
        Spacer(
            Modifier
                .height(
                    adaptiveDimension(
                        isNormalPosture,
                        R.dimen.dp15,
                        15.dp
                    )
                )
        )
        // The click lambda reads selectedPrayer and listAttachments at click time, not at
        // composition time, so the latest selection and attachments are sent.
        AppFilledButton(
            { onSubmitReport(viewModel, prayerByDaysModel, primaryLocationState, selectedPrayer, listAttachments) },
            Modifier
                .fillMaxWidth()
                .height(
                    adaptiveDimension(
                        isNormalPosture,
                        R.dimen.dp53,
                        53.dp
                    )
                )
        ) {
            Text(stringResource(R.string.submit))
        }
    }

    companion object {
        /**
         * Removal is by equality, so every copy of the value is dropped: for ["a", "b", "a"] and
         * "a" the result is ["b"]. A value that is not in the list leaves the content unchanged.
         */
        private fun removeImageUrl(
            listAttachments: MutableState<List<String>>,
            it: String
        ) {
            val updatedList = listAttachments.value
                .filter { uirUrl: String -> uirUrl != it }
            // Assigning a new list, rather than changing the old one, is what lets observers of
            // the MutableState see the change.
            listAttachments.value = updatedList
        }

        /**
         * Only ever sets the flag to true; nothing in this class sets it back to false, so a
         * second tap while it is still true changes nothing.
         */
        private fun setFilePickerOpen(clickFilePicker: MutableState<Boolean>) {
            clickFilePicker.value = true
        }

        /**
         * Forwards to onPhoneNumberChanged, whose name differs from the other field handlers.
         */
        private fun onPhoneChanged(
            viewModel: ReportErrorViewModel,
            it: String
        ) {
            viewModel.onPhoneNumberChanged(it)
        }

        /**
         * selectedPrayer may still be null, and a null prayerByDaysModel passes a null date; both
         * reach submitReport as they are.
         */
        private fun onSubmitReport(
            viewModel: ReportErrorViewModel,
            prayerByDaysModel: PrayerByDaysModel?,
            primaryLocationState: LocationModel,
            selectedPrayer: MutableState<PrayerTime?>,
            listAttachments: MutableState<List<String>>
        ) {
            viewModel.submitReport(
                selectedPrayer.value,
                prayerByDaysModel?.date,
                primaryLocationState,
                listAttachments.value
            )
        }

        /**
         * Thin forwarders like this keep the composable lambdas short.
         */
        private fun onNameChanged(
            viewModel: ReportErrorViewModel,
            it: String
        ) {
            viewModel.onNameChanged(it)
        }

        private fun onEmailChanged(
            viewModel: ReportErrorViewModel,
            it: String
        ) {
            viewModel.onEmailChanged(it)
        }

        /**
         * Called for every edit of the comment field, including each newline typed in it.
         */
        private fun onCommentChanged(
            viewModel: ReportErrorViewModel,
            it: String
        ) {
            viewModel.onCommentChanged(it)
        }
    }
}
