/*
 * Builds and shows a TimePickerDialog set to the current time, in 12-hour or 24-hour view, with
 * optional button texts, button text size and button colours. The builder only collects settings;
 * show creates the dialog, styles its buttons after showing it, and turns the picked hour and
 * minute into the listener's arguments and a formatted time string. Unset numbers stay 0 and unset
 * texts null, and either leaves the platform default in place.
 */
package f0;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The time-of-day picker of the night-prayer screen: a time dialog with the given button texts, sizes and colours.
 * The listener hears the hour (0-11 with "am"/"pm" in the 12-hour format, 0-23 with "" otherwise), the minute, the
 * seconds (0) and the time as text.
 */
public class TimePickerDialogs {

    public interface TimePickerListener {
        /**
         * seconds is always 0 and amPm is empty in 24-hour mode.
         */
        void onTimeSet(int hourOfDay, int minute, int seconds, String amPm, String time);
    }

    public static class TimePickerBuilder {
        private final Context context;
        private final TimePickerListener listener;
        private String positiveText;
        private String negativeText;
        private float buttonTextSize;
        /**
         * Stored by the builder but not applied to the dialog in show.
         */
        private float timeTextSize;
        private int textColor;
        private int accentColor;
        /**
         * False by default, giving a 24-hour picker and "HH:mm" text.
         */
        private boolean twelveHour;

        public TimePickerBuilder(Context context, TimePickerListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public TimePickerBuilder setPositiveButtonText(String text) {
            positiveText = text;
            return this;
        }

        public TimePickerBuilder setNegativeButtonText(String text) {
            negativeText = text;
            return this;
        }

        public TimePickerBuilder setButtonTextSize(float size) {
            buttonTextSize = size;
            return this;
        }

        public TimePickerBuilder setTimeTextSize(float size) {
            timeTextSize = size;
            return this;
        }

        public TimePickerBuilder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public TimePickerBuilder setAccentColor(int color) {
            accentColor = color;
            return this;
        }

        public TimePickerBuilder use12HourFormat() {
            twelveHour = true;
            return this;
        }

        public TimePickerDialog show(Activity activity) {
            Calendar now = Calendar.getInstance();
            // Runs when the user confirms; only hour and minute are set on today's calendar, since
            // they alone are formatted.
            TimePickerDialog dialog = new TimePickerDialog(activity, (view, hourOfDay, minute) -> {
                Calendar picked = Calendar.getInstance();
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                // e.g. 13:05 gives "01:05 PM" in 12-hour form and "13:05" otherwise; Locale.US
                // keeps the digits and AM/PM markers in English.
                String time = new SimpleDateFormat(twelveHour ? "hh:mm a" : "HH:mm", Locale.US).format(picked.getTime());
                if (twelveHour) {
                    // hourOfDay % 12 maps both midnight and noon to 0, told apart only by "am" or
                    // "pm"; e.g. 13:05 reports hour 1 and "pm".
                    listener.onTimeSet(hourOfDay % 12, minute, 0, hourOfDay < 12 ? "am" : "pm", time);
                } else {
                    listener.onTimeSet(hourOfDay, minute, 0, "", time);
                }
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), !twelveHour);
            // The dialog is passed as its own click listener, so the renamed positive button still
            // delivers the time through the dialog's own handling.
            if (positiveText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, dialog);
            if (negativeText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, dialog);
            dialog.show();
            // The buttons exist only once the dialog is shown, so styling must follow show.
            style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), accentColor);
            style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), textColor);
            return dialog;
        }

        private void style(Button button, int color) {
            // Zero size and zero colour count as not set and are skipped.
            if (button == null) return;
            if (buttonTextSize > 0) button.setTextSize(buttonTextSize);
            if (color != 0) button.setTextColor(color);
        }
    }
}
