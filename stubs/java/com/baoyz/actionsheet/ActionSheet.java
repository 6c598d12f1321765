// Stand-in for the ActionSheet library (com.baoyz.actionsheet, not served by the registry): a list of buttons
// with a cancel button, shown as a dialog fragment. Only what the older app calls.
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ActionSheet extends DialogFragment {

    /** Told which button was pressed, and when the sheet goes (isCancel: by cancel or a touch outside). */
    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    private String cancelTitle;
    private String[] otherTitles = new String[0];
    private ActionSheetListener listener;
    private boolean cancelledByUser = true;

    /**
     * The context is not used in this stub; the real library uses it to create the sheet fragment.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Shown here as a plain alert list with a negative button, whereas the real library slides
        // its own panel of buttons up from the bottom of the screen.
        return new AlertDialog.Builder(requireContext())
                .setItems(otherTitles, (dialog, which) -> {
                    cancelledByUser = false;
                    if (listener != null) listener.onOtherButtonClick(this, which);
                    if (isAdded()) dismiss();
                })
                .setNegativeButton(cancelTitle, (dialog, which) -> dismiss())
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            ActionSheetListener told = listener;
            listener = null;
            told.onDismiss(this, cancelledByUser);
        }
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private final ActionSheet sheet = new ActionSheet();

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            sheet.cancelTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            sheet.otherTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            sheet.setCancelable(cancelable);
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            sheet.listener = listener;
            return this;
        }

        public ActionSheet show() {
            sheet.show(fragmentManager, "actionSheet");
            return sheet;
        }
    }
}
