/*
 * Plays a frame-by-frame logo animation in an ImageView by looking up numbered drawables by name
 * and swapping them from a custom Animation. AnimateView first resolves the drawable IDs into
 * IMAGE_RESOURCES, then runs an intro pass up to frame 57; when that pass reaches its end it
 * starts a 163 to 180 segment, which restarts itself each time it reaches its end. animateIndex is
 * shared between the starter methods and the Animation. clearAll clears the view's animation and
 * image.
 */
package ae.soldavik.prayerqibla.ratenow;

import android.app.Activity;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

public class SeqActivityAnimator {
    private String fileStrtName="comp3_000";

    private int IMAGE_RESOURCES[]=new int[90];
    private ImageView mAnimImage;
    private Activity mActivity;
    private int animFrom;
    private int animTo;
    /**
     * Last frame index drawn; both starter methods reset it to 0.
     */
    private int animateIndex=0;

    public SeqActivityAnimator(Activity activity,ImageView _image,
                               int _animStartAt,int _animEdndAt,String _fileName) {
        // One slot per frame in the inclusive range: start 0 and end 180 give 181 slots.
        IMAGE_RESOURCES=new int[_animEdndAt+1-_animStartAt];
        this.fileStrtName=_fileName;
        this.animFrom=_animStartAt;
        this.animTo=_animEdndAt;
        mAnimImage=_image;
        mActivity=activity;
    }

    public void clearAll()
    {
        if(mAnimImage!=null)
        {
            mAnimImage.clearAnimation();
            // Resource 0 removes the drawable from the view.
            mAnimImage.setImageResource(0);
        }
    }

    public void AnimateView()
    {
        loadAnimResources();
        startLogoAnimation();
    }

    private void loadAnimResources() {

        // Without an activity no IDs are looked up and every slot stays 0.
        if(mActivity!=null)
        {
            for(int i=0;i<IMAGE_RESOURCES.length;i++)
            {
                // Slot i is named prefix plus i padded to three digits: 7 gives "007", 42 gives
                // "042", and 123 stays "123"; slots count from 0 whatever the start frame, and
                // getIdentifier returns 0 for a missing drawable.
                String num=""+i;
                if(num.length() < 2)
                {
                    num="00"+i;
                }
                else if(num.length() < 3)
                {
                    num="0"+i;
                }
                int id = mActivity.getResources().
                        getIdentifier(fileStrtName +num, "drawable",mActivity.getPackageName());
                IMAGE_RESOURCES[i]=id;
            }
        }

    }

    //For splash anim
    private void startLogoAnimation() {
        animateIndex=0;

        if( (animateIndex+1)<IMAGE_RESOURCES.length && animateIndex!=0)
        {
            Log.d("Index onResume" ,"Index onResume  BackGround- "+animateIndex);
            mAnimImage.setImageResource(IMAGE_RESOURCES[IMAGE_RESOURCES.length-1]);//Last index is default
        }
        else
        {
            animateIndex=0;
            // The intro plays from the start frame to 57 over three seconds; on reaching 57,
            // ProgressBarAnimation chains into the repeat segment.
            int restAt=57;

            ProgressBarAnimation anim = new ProgressBarAnimation(animFrom, restAt);
            anim.setDuration(3000);
            mAnimImage.startAnimation(anim);

        }
    }

    //Repeat same animation
    private void startRepeatAnim() {
        animateIndex=0;

        if( (animateIndex+1)<IMAGE_RESOURCES.length && animateIndex!=0)
        {
            Log.d("Index onResume" ,"Index onResume  BackGround- "+animateIndex);
            mAnimImage.setImageResource(IMAGE_RESOURCES[IMAGE_RESOURCES.length-1]);//Last index is default
        }
        else
        {
            animateIndex=0;
            // The repeat segment spans frames 163 to 180 in one second, so IMAGE_RESOURCES needs
            // at least 180 slots for the indices it draws.
            int repeatFrom=163;
            int restAt=180;

            ProgressBarAnimation anim = new ProgressBarAnimation(repeatFrom, restAt);
            anim.setDuration(1000);
            mAnimImage.startAnimation(anim);

        }
    }

    private class ProgressBarAnimation extends Animation {
        private int from=2;
        private int to=60;

        ProgressBarAnimation(int _from, int _to) {
            from=_from;
            to=_to;
        }
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            try {

                // Maps progress to a frame by truncation: from 163 to 180 at t=0.5 gives 163 + 17
                // * 0.5 = 171.5, drawn as 171.
                int ind=(int) (from + (to - from) * interpolatedTime);

                if(animateIndex >= IMAGE_RESOURCES.length)
                {
                    mAnimImage.setImageResource(0);
                    mAnimImage.setImageResource(IMAGE_RESOURCES[IMAGE_RESOURCES.length-1]);
                }
                else {
                    // Only frames below to are drawn from the table; at t=1.0 ind equals to and
                    // the else branch runs.
                    if(ind < to)
                    {
                        animateIndex =ind;
                        mAnimImage.setImageResource(0);
                        mAnimImage.setImageResource(IMAGE_RESOURCES[ind]);
                    }
                    else
                    {
                        mAnimImage.setImageResource(0);
                        mAnimImage.setImageResource(IMAGE_RESOURCES[IMAGE_RESOURCES.length-1]);
                        animateIndex =ind;
                        // Shows the last frame and starts a fresh repeat pass, so the 163 to 180
                        // segment runs again after each completion.
                        startRepeatAnim();
                    }

                }
            } catch (OutOfMemoryError e) {
                int ind=(int) (from + (to - from) * interpolatedTime);
                Log.d("Modaa","ModaaaaImage OOM Error "+ind +"" +
                        "Length "+IMAGE_RESOURCES.length);
                // On out-of-memory the frame is skipped, logged, and a garbage collection is
                // requested; the animation keeps running.
                System.gc();
                e.printStackTrace();
            }


        }

    }
}
