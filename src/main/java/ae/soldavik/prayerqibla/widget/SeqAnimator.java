/*
 * Plays a 72-frame drawable sequence on an ImageView. AnimateView stores the view, resets
 * animateIndex, looks up each frame's resource id by name, then starts a custom Animation that
 * maps elapsed progress to a frame index. animateIndex is shared by the outer class and that
 * animation, which writes each shown frame into it. When the last frame is reached, a restart is
 * posted, so the sequence loops.
 */
package ae.soldavik.prayerqibla.widget;

import ae.soldavik.prayerqibla.R;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

public class SeqAnimator {

	private static SeqAnimator mSeqAnimator = null;
	Context mContext;
	ImageView mAnimImage;
	ProgressBarAnimation anim;
	private int animateIndex = 0;
	private int [] IMAGE_RESOURCES = new int[72];

	public SeqAnimator(Context context) 
	{
		this.mContext = context;
	}

	public static SeqAnimator getInstance(Context context) 
	{

		// The Context from the first call is kept, and contexts passed on later calls are ignored.
		if(mSeqAnimator == null)
		{
			mSeqAnimator = new SeqAnimator(context);
		}
		return mSeqAnimator;
	}
	
	public void AnimateView(ImageView animImage)
	{
		mAnimImage = animImage;
		animateIndex = 0;
		loadAnimResources();
		startLogoAnimation();
	}
	

	private void loadAnimResources()
	{
		for (int index = 0; index < IMAGE_RESOURCES.length; index++)
		{
		    // Frame numbers are zero-padded to two digits. For example, index 4 gives comp3_00005
		    // and index 71 gives comp3_00072; getIdentifier returns 0 for a missing name.
		    String indexText = ""+ (index+1);
		    if(indexText.length() < 2)
		    {
		    	indexText = "0" + (index+1);
		    }
			String resource = "comp3_000" + indexText;
			int imgResource = mContext.getResources().getIdentifier(resource, "drawable",mContext.getPackageName());
			IMAGE_RESOURCES[index] = imgResource;
		}	
	}
	
	private void startLogoAnimation()
	{
		// AnimateView sets animateIndex to 0 just before this call, so the first branch runs on
		// that path.
		if(animateIndex >= IMAGE_RESOURCES.length -1 || animateIndex == 0)
		{
			    animateIndex = 0;
			    anim = new ProgressBarAnimation(mAnimImage, 1, 72);
				anim.setDuration(3000);
				mAnimImage.startAnimation(anim);
		}
		else
		{
			Log.d("Index onResume","Index onResume  BackGround- "+ animateIndex);
			mAnimImage.setImageResource(R.drawable.comp3_00072);
		}
	}	

	private class ProgressBarAnimation extends Animation {
		private ImageView imagev;
		private int from = 2;
		private int to = 60;

		ProgressBarAnimation(ImageView imagev, int fromt, int tot) {
			this.imagev = imagev;
			from = fromt;
			to = tot;
		}

		@Override
		protected void applyTransformation(float interpolatedTime,
				Transformation t) {
			int counter = 0;
			int DelayTime=10;
			// With from 1 and to 72, progress 0.5 gives 1 + 71 × 0.5 = 36.5, which truncates to
			// frame 36.
			int i = (int) (from + (to - from) * interpolatedTime);
			try {
				counter = to;
				if (animateIndex >= IMAGE_RESOURCES.length)
				{
					imagev.setImageResource(R.drawable.comp3_00072);
				}
				else if (i < IMAGE_RESOURCES.length) 
				{
					animateIndex = i;
					imagev.setImageResource(IMAGE_RESOURCES[i]);
					// At index 71, the last frame, the same animation is restarted 10 ms later.
					if (i == IMAGE_RESOURCES.length - 1) 
					{
						Handler r = new Handler();
						r.postDelayed(new Runnable() {
							public void run() {
								animateIndex = 0;
								mAnimImage.startAnimation(anim);
							}
						}, DelayTime);

					} 
				}
				else
				{
					imagev.setImageResource(R.drawable.comp3_00072);
					animateIndex = i;
					Handler r = new Handler();
					r.postDelayed(new Runnable() {
						public void run() {
						}
					}, DelayTime);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
