package databinding;

import ae.soldavik.prayerqibla.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of prayer_action_bar, the older screens' action bar: its back view, the titles the screens set,
 * the nearby screen's submit button, the mosques screen's prayer book and the divider.
 */
public final class PrayerActionBarBinding implements ViewBinding {
    private final View rootView;
    public final ImageView backButton;
    public final TextView title;
    public final TextView titleText;
    public final TextView titleView;
    public final Button submitButton;
    public final ImageView prayerBookButton;
    public final View divider;

    private PrayerActionBarBinding(View rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        title = rootView.findViewById(R.id.title);
        titleText = rootView.findViewById(R.id.title_text);
        titleView = rootView.findViewById(R.id.title_view);
        submitButton = rootView.findViewById(R.id.submit_button);
        prayerBookButton = rootView.findViewById(R.id.prayer_book_button);
        divider = rootView.findViewById(R.id.divider);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PrayerActionBarBinding bind(View rootView) {
        return new PrayerActionBarBinding(rootView);
    }
}
