/*
 * Plays a numbered image sequence in an ImageView. AnimateView first resolves drawable ids named
 * domp3_000 plus a two-digit index into IMAGE_RESOURCES. It then starts ProgressBarAnimation,
 * whose applyTransformation turns elapsed time into an index, shows that frame and finishes on a
 * fixed final drawable. A separate thread path, startAnimThread with update_view, posts one frame
 * every 100 ms through a Handler. clearAll drops the thread reference and clears the view.
 */
package ae.soldavik.prayerqibla.card;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.utility.Utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import java.io.InputStream;

public class SeqAnimator {
	private ImageView mAnimImage;
	private Handler uiHandler;
	private CardFragment mCardFragment;
	private int animFrom;
	private int animTo;
	private Context mContext;
	private int imgHeight;
	private int animateIndex=0;

	private String fileStrtName="domp3_000";
	public Bitmap tempImg;
	private int IMAGE_RESOURCES[]=new int[90];
	int img_cnt=0;

	protected int _splashTime = 90;
    Thread splashTread;
	public SeqAnimator(CardFragment cardFragment, ImageView animImage, int startFrom, int endAt, String strResourceFileName) {

		// One slot per frame in the inclusive range, so 0 to 89 gives 90 entries.
		this.IMAGE_RESOURCES=new int[endAt + 1 - startFrom];
		fileStrtName=strResourceFileName;
		animFrom = startFrom;
		animTo = endAt;
		mAnimImage = animImage;
		mCardFragment = cardFragment;
		mContext=mCardFragment.getActivity();
		imgHeight=(int)Utility.getInstance(mCardFragment.getActivity()).convertDpToPixel(150);

	}

	public void clearAll(){

		clearBitmap();
		if(mAnimImage!=null) {
			mAnimImage.clearAnimation();
			mAnimImage.setImageResource(0);
			mAnimImage.invalidate();
		}

	}

	/**
	 * Ids must be resolved before the animation starts, since applyTransformation only reads
	 * IMAGE_RESOURCES.
	 */
	public void AnimateView(){
		loadAnimResources();
		startLogoAnimation();

	}



	private void startLogoAnimation(){

			animateIndex = 0;
		// With animateIndex reset to 0 just above, this test is false and the else branch starts
		// the timed animation.
		if(animateIndex< IMAGE_RESOURCES.length -1 && animateIndex!=0)
		 {
			//go background
			Log.d("Index onResume", "Index onResume  BackGround- " +animateIndex);
			if(mContext!=null) {
				mAnimImage.setImageResource(R.drawable.comp3_00089);
			}
		}else {
			animateIndex=0;
			// Runs from 1 to 90 over 4000 ms. Halfway, 1 + 89 * 0.5 = 45.5 truncates to frame 45.
			// At the end, 90 is not below the length of a 90-entry array, so the final drawable
			// shows.
			ProgressBarAnimation anim = new ProgressBarAnimation(1, 90);
			anim.setDuration(4000);
			mAnimImage.startAnimation(anim);
		}
	}


	private void	startAnimThread(){
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, and update_view's posts run there.
        uiHandler = new Handler();
        splashTread = new Thread() {
            @Override
            public void run() {
                try{
                    // Ticks every 100 ms until img_cnt reaches _splashTime, about nine seconds at
                    // 90; an interrupt ends the loop quietly.
                    while ((img_cnt < _splashTime))
                    {
                        sleep(100);
                        if (img_cnt<=90) {
                       		update_view(img_cnt);
                        }
                        img_cnt++;
                    }
                } catch(InterruptedException ex) {
                } catch(Throwable t) {
                    throw t;
                }
            }
        };
        splashTread .start();
		
	}
    public void update_view(final int cnt) {
        // Posting moves setImageResource onto the Handler's thread, where views may be changed;
        // cnt is final so each Runnable keeps its tick's value.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                	
                	if(mAnimImage!= null ) {
						Log.d("Picasso Image", "Picasso image " + IMAGE_RESOURCES[cnt] + " Count " + cnt);
                		mAnimImage.setImageResource(IMAGE_RESOURCES[cnt]);
                	}
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

	
	 /**
	  * Only drops the reference; a thread already running keeps ticking until its loop ends.
	  */
	 public void clearBitmap(){
	    	try{
	    		
	    		 splashTread=null;
	    	}catch(Exception ex){
	    		
	    	}
	 }
	private void loadBitmapResource(){
		for(int i=animFrom;i<=animTo;i++){
			
			get_Images_Assest(i,"logo_pngs");
		}
		
		
	}
	  /**
	   * Pads single-digit indexes, so 5 reads folderName/domp3_00005.png while 12 reads
	   * domp3_00012.png. Each call replaces tempImg, so only the last decoded bitmap is kept.
	   */
	  private void get_Images_Assest(int image_indx, String folderName){
     	 try{
     		 String tmpImgIndx="";
 			
     		 
     		 tmpImgIndx=""+image_indx;
   				if(tmpImgIndx.length()<2){
   					
   					tmpImgIndx="0"+image_indx;
   				}
                    InputStream inputStream = mCardFragment.getActivity().getAssets().open(folderName+"/"+"domp3_000"+tmpImgIndx+".png");

               if(tempImg != null){
                  tempImg=null;
                }
                tempImg = BitmapFactory.decodeStream(inputStream);
                
     	   }catch(Exception exp){
     		   exp.printStackTrace();
     	   }
        }
	/**
	 * Runs only while the fragment is added to an activity; otherwise every slot stays 0, as does
	 * any slot whose name getIdentifier cannot find.
	 */
	private void loadAnimResources(){
		if(mCardFragment!=null
				&& mCardFragment.isAdded()
				&& mCardFragment.getActivity()!=null){
			for (int i=0; i<IMAGE_RESOURCES.length;i++){
				String imgIndx=""+i;

				if(imgIndx.length()<2){
					imgIndx="0"+i;
				}
				String resImgname="domp3_000"+imgIndx;
				int resImgId1 = mCardFragment.getResources().getIdentifier(resImgname, "drawable", mCardFragment.getActivity().getPackageName());
				IMAGE_RESOURCES[i]=resImgId1;
			}
		}

	}


	private class ProgressBarAnimation extends Animation {

		private int from = 2;
		private int to = 60;

		ProgressBarAnimation(int from, int to) {
			this.from = from;
			this.to = to;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			int value = (int)(from + (to - from) * interpolatedTime);

			try {
				 int indx=to;
				// Once the index has passed the last frame, later calls keep showing the final
				// drawable.
				if (animateIndex >= IMAGE_RESOURCES.length) {
					mAnimImage.setImageResource(R.drawable.comp3_00089);
					return;
				}
				if (value < IMAGE_RESOURCES.length) {
					animateIndex = value;
					mAnimImage.setImageResource(IMAGE_RESOURCES[value]);
				} else {
					mAnimImage.setImageResource(R.drawable.comp3_00089);
					animateIndex=value;
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
						}
					}, 10);
				}


			}catch(Exception exp){
				exp.printStackTrace();
			}

		}

	}


}
