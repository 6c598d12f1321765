/*
 * Displays a PNG from the app's image directory, chosen by an integer id in the launching intent's
 * extras, with optional title and message text. onCreate reads the extras, builds the file path
 * and fills the views only when the file exists. Every other outcome, including any exception,
 * finishes the activity at once. onPause and onDestroy reapply the saved language before handing
 * off to the superclass.
 */
package ae.soldavik.prayerqibla.activity;

import a0.AppHelper;

import ae.soldavik.prayerqibla.R;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import settings.AppSettings;

/**
 * Shows a stored image with an optional title and message.
 */
public class ImageDialogActivity extends BaseActivity {

    boolean isArabic = false;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_dialog);
        isArabic = AppSettings.getInstance().isArabic();
        
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A missing "Id" extra reads as 0, so a missing id and an explicit 0 both end in
                // finish().
                Integer imageId = extras.getInt("Id", 0);
                if (imageId != 0) {

                    String title = extras.getString("Title", null);
                    String message = extras.getString("Message", null);
                    // a message that only repeats the app name is not shown
                    if (message != null && message.equalsIgnoreCase(getString(R.string.app_name))) {
                        message = null;
                    }
                    // For id 12 the path is the image directory followed by "/12.png".
                    String imgPath = AppHelper.getInstance(this).getImageDirectory() + "/" + imageId + ".png";
                    File file = new File(imgPath);
                    if (file.exists()) {
                        // Without a title extra, the title view keeps whatever text the layout
                        // gives it.
                        if (title != null) {
                            final TextView titleTv = (TextView) findViewById(R.id.dilogTitleTv);
                            titleTv.setText(title);
                        }
                        // BitmapFactory.decodeFile returns null for a file it cannot decode, so
                        // the image view then gets no picture.
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        ImageView imgView = (ImageView) findViewById(R.id.dilogImageView);
                        imgView.setImageBitmap(bitmap);
                        if (message!=null){
                            final TextView messageTv = (TextView) findViewById(R.id.dilogMessageTv);
                            messageTv.setText(message);
                        }
                    } else {
                        finish();
                    }

                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            finish();
        }

    }

    protected void onDestroy() {
        // Sets the locale to "ar" or "en" from the stored Arabic flag before the superclass runs
        // its teardown; onPause does the same.
        String lang = AppSettings.getInstance().isArabic() ? "ar" : "en";
        AppHelper.getInstance(this).setLocale(lang);
        super.onDestroy();
    }

    protected void onPause() {
        String lang = AppSettings.getInstance().isArabic() ? "ar" : "en";
        AppHelper.getInstance(this).setLocale(lang);
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

}
