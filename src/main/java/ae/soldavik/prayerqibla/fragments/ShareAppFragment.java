/*
 * Shows a modal that advertises the app and lets the user share it. onCreateView inflates the
 * layout, sizes the ad image to the screen width, plays the entry animation and wires three taps:
 * the outer notes area and the close button both run closeFragment, whose dismiss animation ends
 * in the activity's back press, while the share button runs shareApp. shareApp builds Arabic or
 * English share text from the session language, copies it to the clipboard, saves a share image to
 * the media store, opens a chooser and then finishes the host activity. The isShared flag limits
 * sharing to one start per fragment instance.
 */
package ae.soldavik.prayerqibla.fragments;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.OptAnimationLoader;
import ae.soldavik.prayerqibla.utility.Utility;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

public class ShareAppFragment extends Fragment {
	
	/**
	 * lcllvIcons is the view that both the entry and the dismiss animations play on, and
	 * closeFragment checks it for null before starting the dismiss.
	 */
	private LinearLayout lcllvIcons, popup_notes;
	/**
	 * Set to true by closeFragment and reset to false in onCreateView, so it tells whether a close
	 * was requested for the current view.
	 */
	public boolean isBackPressRequested = false;
	private Animation anim_Down;
	private DisplayMetrics displaymetrics;
	private Activity mActivity;
	private ImageView appAdvImageView;
	private Button shareButton;
	private View closeButton, shareButtonLayout, rootview;
	private ProgressBar progressBar;
	private boolean isArabic;
	/**
	 * Guards shareApp so that further taps after the first share has started do nothing; the shown
	 * code never sets it back to false.
	 */
	private boolean isShared = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootview = inflater.inflate(R.layout.fragment_share_app, container, false);
		isArabic = SessionContext.getInstance().isArabic();
		lcllvIcons = (LinearLayout) rootview.findViewById(R.id.lvIconsReal);
		popup_notes = (LinearLayout) rootview.findViewById(R.id.popup_notes);
		closeButton = rootview.findViewById(R.id.closeButton);
		shareButtonLayout = rootview.findViewById(R.id.share_button_layout);
		shareButton = (Button) rootview.findViewById(R.id.share_button);
		appAdvImageView = (ImageView) rootview.findViewById(R.id.share_image);
		progressBar = (ProgressBar) rootview.findViewById(R.id.progressBar);

		isBackPressRequested = false;
		mActivity = getActivity();
		// Reads the screen metrics so the image height can be set to the screen width in pixels,
		// e.g. a 1080 px wide screen gives a 1080 px tall image.
		displaymetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		ViewGroup.LayoutParams layoutParams = appAdvImageView.getLayoutParams();
		layoutParams.height = displaymetrics.widthPixels;
		appAdvImageView.setLayoutParams(layoutParams);

		// Any failure while loading animations or wiring listeners is only printed, and the view
		// is still returned, possibly without its click handlers.
		try {
			AnimationSet aniModalIn = (AnimationSet) OptAnimationLoader.loadAnimation(mActivity, R.anim.modal_in);
			// A second AnimationSet is loaded from the same resource so that each view runs its
			// own animation object.
			AnimationSet aniModalBaseScrrenIn = (AnimationSet) OptAnimationLoader.loadAnimation(mActivity, R.anim.modal_in);
			lcllvIcons.startAnimation(aniModalIn);
			closeButton.startAnimation(aniModalBaseScrrenIn);
			appAdvImageView.setImageResource(getPrayerImage(false));

			// The fragment is not removed at once: onBackPressed runs only when this dismiss
			// animation ends.
			anim_Down = AnimationUtils.loadAnimation(mActivity, R.anim.share_app_dismiss);
			anim_Down.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    mActivity.onBackPressed();
                }
            });

			popup_notes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Hands back the activity's own launching intent with RESULT_CANCELED before
                    // the dismiss animation starts.
                    Intent i = mActivity.getIntent();
                    mActivity.setResult(Activity.RESULT_CANCELED, i);
                    closeFragment();

                }
            });

			closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeFragment();
                }
            });

			shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareApp();
                }
            });

		} catch (Exception e) {
			e.printStackTrace();
		}

		return rootview;
	}

	private void shareApp() {
		try {
			if (!isShared) {
				// The progress bar is shown and the button disabled before the work starts; no
				// shown path enables the button again.
				progressBar.setVisibility(View.VISIBLE);
				shareButton.setEnabled(false); 

				// Decoding the bitmap and writing it to the media store run on a new thread, and
				// every view change is posted back with runOnUiThread.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							/**
							 * Share Text
							 */

							final String finalShareText = (isArabic ? "تطبيق الصلاة والقبلة تطبيق جديد يتميزبعرض كافة أوقات الصلاة الدقيقة والتنبيه لها\n\nرابط التحميل: " : "Prayer & Qibla application for the most accurate prayer times, Qibla direction.\nApp URL: ") + SessionContext.getInstance().getAppUrl();
							// The clipboard copy is posted to the UI thread, so it may run after
							// the image work below has begun.
							mActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Utility.copyTextToClipboard(finalShareText);
								}
							});

							
							// Uses the share variant of the image (forShare true), not the one
							// shown on screen.
							Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), getPrayerImage(true));

							// insertImage saves the bitmap and returns the saved image's URI as a
							// string; a failure here or in any later step lands in the catch
							// below, which shows the error toast on the UI thread.
							String bitmapPath = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bitmap, mActivity.getString(R.string.app_name), "Prayer & Qibla app store page");
							final Uri bitmapUri = Uri.parse(bitmapPath);

							Intent sendIntent = new Intent();
							sendIntent.setAction(Intent.ACTION_SEND);
							sendIntent.putExtra(Intent.EXTRA_TEXT, finalShareText);
							sendIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
							sendIntent.setType("image/*");
							// Lets the app the user picks read the content URI of the saved image.
							sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
							mActivity.startActivity(Intent.createChooser(sendIntent, mActivity.getString(R.string.settings_share)));

							// Once the chooser is launched, hides the progress bar and finishes
							// the activity with no transition animation.
							mActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									try {
										progressBar.setVisibility(View.GONE);
										mActivity.overridePendingTransition(0, 0);
										mActivity.finish();
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});

						} catch (Exception e) {
								e.printStackTrace();
								mActivity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(mActivity, R.string.error_while_processing, Toast.LENGTH_LONG).show();
									}
								});
						}
					}
				}).start();

				// Set right after the thread starts, not after sharing succeeds, so a failed share
				// cannot be retried in this fragment instance.
				isShared = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(mActivity, R.string.error_while_processing, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Picks one of four mipmaps: forShare selects the share variant and isArabic the Arabic one,
	 * e.g. forShare false with isArabic true gives prayer_qibla_ad_ar, the image onCreateView
	 * displays.
	 */
	private int getPrayerImage(boolean forShare) {
		if (forShare) {
			return (isArabic ? R.mipmap.prayer_qibla_ad_share_image_ar : R.mipmap.prayer_qibla_ad_share_image);
		} else {
			return (isArabic ? R.mipmap.prayer_qibla_ad_ar : R.mipmap.prayer_qibla_ad);
		}
	}

	/**
	 * Marks the close as requested and starts the dismiss animation; the back press comes later
	 * from the animation's end listener.
	 */
	public void closeFragment() {

		isBackPressRequested = true;
		if (lcllvIcons != null) {
			lcllvIcons.startAnimation(anim_Down);
		}
	}

	/**
	 * Fades the close button, share button layout and ad image linearly from one alpha to another;
	 * with isAnimateBase it also fades lcllvIcons at six times that value until its alpha reaches
	 * 1.
	 */
	public class ProgressBarAnimation extends Animation {

		private float from;
		private float to;
		private float baseAlpha = 0;
		private boolean isAnimateBase;

		public ProgressBarAnimation(float from, float to, boolean isAnimateBase) {

			this.from = from;
			this.to = to;
			this.isAnimateBase = isAnimateBase;
			baseAlpha = 0;

		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			super.applyTransformation(interpolatedTime, t);
			// Linear blend, e.g. from 0 to 1 at interpolatedTime 0.1 gives 0.1 and a base alpha of
			// 0.6; at 0.2 the base alpha becomes 1.2, after which the check below stops updating
			// lcllvIcons.
			float value = from + (to - from) * interpolatedTime;
			closeButton.setAlpha(value);
			shareButtonLayout.setAlpha(value);
			appAdvImageView.setAlpha(value);

			if (isAnimateBase && baseAlpha < 1.0) {
				baseAlpha = value * 6;
				lcllvIcons.setAlpha(baseAlpha);
			}
		}
	}

}
