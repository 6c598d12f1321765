/*
 * Plays a short bundled detection sound in the background through one MediaPlayer shared by all
 * tasks. Callers obtain a task from getInstance and execute it; a null result means a live task is
 * already running. doInBackground does nothing when the session's double pager position is 0 or
 * the compass sound setting is "None". Otherwise it stops any earlier playback and starts the
 * asset.
 */
package ae.soldavik.prayerqibla.fragments;

import ae.soldavik.prayerqibla.session.SessionContext;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.AsyncTask;

public class LockSoundTask extends AsyncTask<Void, Void, Void> {

    /**
     * A single static task is shared across calls so getInstance can check its status.
     */
    private static LockSoundTask LockSoundTask;
    private Context mContext;
    /**
     * The player is static, so a new task can stop and release the sound started by an earlier
     * one.
     */
    private static MediaPlayer mLockMediaplayer;


    private LockSoundTask(Context context) {
        this.mContext = context;
    }

    public static LockSoundTask getInstance(Context context) {
        // a running task that is not cancelled blocks a new one; a pending task is reused
        if (LockSoundTask != null && LockSoundTask.getStatus() == AsyncTask.Status.RUNNING) {
            if (LockSoundTask.isCancelled()) {
                LockSoundTask = new LockSoundTask(context);
            } else {
                return null;
            }
        }
        if (LockSoundTask != null && LockSoundTask.getStatus() == AsyncTask.Status.PENDING) {
            return LockSoundTask;
        }
        // A finished AsyncTask cannot be executed again, so it is replaced with a new task. A
        // reused pending task keeps the context from the call that created it.
        if (LockSoundTask != null && LockSoundTask.getStatus() == AsyncTask.Status.FINISHED) {
            LockSoundTask = new LockSoundTask(context);
        }
        if (LockSoundTask == null) {
            LockSoundTask = new LockSoundTask(context);
        }
        return LockSoundTask;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if(SessionContext.getInstance().getDoubleViewPagerPosition()==0) {
            return null;
        }
        try {
            if(!SessionContext.getInstance().getCompassFile().equals("None")) {

                AssetFileDescriptor afd = mContext.getAssets().openFd("detection.m4a");
                try {
                // Releases the previous player before creating a new one, so overlapping
                // detections do not stack sounds.
                stopPlaying();
                mLockMediaplayer = new MediaPlayer();
                mLockMediaplayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),afd.getLength());
                mLockMediaplayer.prepare();
                mLockMediaplayer.start();
                mLockMediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        try {
                            mp.reset();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                } finally {
                    // The descriptor is closed after prepare and start, whether or not the player
                    // setup threw.
                    afd.close();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private void stopPlaying() {
        if (mLockMediaplayer != null) {
            try {
                mLockMediaplayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mLockMediaplayer.release();
            mLockMediaplayer = null;
        }
    }
}
