/*
 * Shows a single-choice list of daily adhkar reminder counts from 0 to 10, with the stored count
 * preselected, and passes the tapped count to the callback. Tapping an entry closes the dialog at
 * once; cancel closes it without a result.
 */
package dialog;

import ae.soldavik.prayerqibla.R;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import settings.AppSettings;
import u.ResultCallback;

/**
 * The choice of how many times a day the adhkar reminder comes (0: off). The chosen count goes to the callback's
 * onResult as an Integer.
 */
public class ReminderDialog extends DialogFragment {

    private static final int MAX_COUNT = 10;

    /**
     * Null after the framework re-creates the dialog through the no-argument constructor, in which
     * case a choice only closes it.
     */
    private ResultCallback callback;

    public ReminderDialog() {
    }

    public ReminderDialog(ResultCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Entry index equals its count (index 0 is "0 times"), so the tapped position is the count
        // itself.
        String[] counts = new String[MAX_COUNT + 1];
        for (int count = 0; count <= MAX_COUNT; count++) {
            // Only a count of 1 takes the singular word, e.g. "1 time" but "0 times" and "2
            // times".
            counts[count] = count + " " + getString(count == 1 ? R.string.time : R.string.times);
        }
        // A stored count above 10 preselects the last entry, 10.
        int current = Math.min(AppSettings.getInstance().getAdkarCount(), MAX_COUNT);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_reminder_daily_adkar)
                .setSingleChoiceItems(counts, current, (dialog, which) -> {
                    // The dialog is dismissed before the callback runs, so the callback sees it
                    // already closing.
                    dismiss();
                    if (callback != null) {
                        callback.onResult(which);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
