/*
 * Shows a dialog with two 24-hour time pickers, preset from the given "HH:mm" start and end, and
 * on Done passes both times to the callback as one string joined by "|". Cancel closes it without
 * calling the callback.
 */
package dialog;

import ae.soldavik.prayerqibla.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Locale;

import u.ResultCallback;

/**
 * The choice of a span of the day ("HH:mm" from and to: the adhkar reminders' or the night prayer's). Done gives
 * the callback's onResult "from|to".
 */
public class AdkarDurationDialog extends DialogFragment {

    private ResultCallback callback;
    private String from;
    private String to;

    /**
     * Used when the framework re-creates the dialog; the callback and times are then null, so the
     * pickers keep their default time and Done reports nothing.
     */
    public AdkarDurationDialog() {
    }

    public AdkarDurationDialog(ResultCallback callback, String from, String to) {
        this.callback = callback;
        this.from = from;
        this.to = to;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_adkar_duration_picker, null);
        TimePicker fromPicker = view.findViewById(R.id.from_time_picker);
        TimePicker toPicker = view.findViewById(R.id.to_time_picker);
        show(fromPicker, from);
        show(toPicker, to);
        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setPositiveButton(R.string.Done, (dialog, which) -> {
                    if (callback != null) {
                        // e.g. pickers set to 21:00 and 4:30 give "21:00|04:30".
                        callback.onResult(text(fromPicker) + "|" + text(toPicker));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private static void show(TimePicker picker, String time) {
        picker.setIs24HourView(true);
        // A time without ":" leaves the picker at its default; "5:3" sets hour 5 and minute 3, and
        // a part that is not a number throws NumberFormatException.
        if (time != null && time.contains(":")) {
            String[] parts = time.split(":");
            picker.setHour(Integer.parseInt(parts[0]));
            picker.setMinute(Integer.parseInt(parts[1]));
        }
    }

    private static String text(TimePicker picker) {
        // Locale.US keeps ASCII digits and %02d pads to two places, so hour 7 and minute 5 give
        // "07:05", the form show reads back.
        return String.format(Locale.US, "%02d:%02d", picker.getHour(), picker.getMinute());
    }
}
