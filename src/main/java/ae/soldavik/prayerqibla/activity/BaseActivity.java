package ae.soldavik.prayerqibla.activity;

import ae.soldavik.prayerqibla.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the older version's screens: messages to the user and the way back from a screen.
 */
public class BaseActivity extends AppCompatActivity {

    /** This screen, for the helpers that take a Context. */
    protected Context activityContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityContext = this;
        super.onCreate(savedInstanceState);
    }

    /** A message: [type] 0 shows it briefly, any other type for longer. */
    public void showMessage(String message, int type) {
        showToast(message, type == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
    }

    public void showToast(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    /** Whether the screen's back view leads to its home screen (getHomeActivityClass) rather than closing it. */
    public boolean isNavigationEnabled() {
        return false;
    }

    public Class<?> getHomeActivityClass() {
        return null;
    }

    /** Wires the screen's back view (navigate_back), when its layout has one. */
    protected void initNavigation() {
        View back = findViewById(R.id.navigate_back);
        if (back == null) {
            return;
        }
        back.setOnClickListener(v -> {
            Class<?> home = getHomeActivityClass();
            if (isNavigationEnabled() && home != null) {
                startActivity(new Intent(this, home).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            finish();
        });
    }
}
