/*
 * Shows a single tutorial image in the stored language with a close button that ends the screen,
 * and logs a tutorial event. Leaving the screen reapplies the stored language.
 */
package ae.soldavik.prayerqibla.activity;

import a0.AppHelper;

import ae.soldavik.prayerqibla.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import settings.AppSettings;

public class TutorialActivity  extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ImageView intoImage = (ImageView)findViewById(R.id.intoImage);
        // The image follows the stored language setting, not the device language: the Arabic image
        // when Arabic is set, otherwise the English one.
        if (intoImage != null) {
            if (AppSettings.getInstance().isArabic()) {
                intoImage.setBackground(getDrawable(R.mipmap.arabic));
            } else {
                intoImage.setBackground(getDrawable(R.mipmap.english));
            }
        }
        ImageView closeButton = (ImageView)findViewById(R.id.closeButton);
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        AppHelper.getInstance(this).logEvent(
                "UI",
                "TUTORIAL",
                "Tutorial");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // Both onDestroy and onPause reapply the stored language, so the locale matches the saved
        // setting whenever this screen closes.
        String locale = AppSettings.getInstance().isArabic() ? "ar" : "en";
        AppHelper.getInstance(this).setLocale(locale);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        String locale = AppSettings.getInstance().isArabic()  ? "ar" : "en";
        AppHelper.getInstance(this).setLocale(locale);
        super.onPause();
    }


}
