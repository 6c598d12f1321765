/*
 * Plays a short compass tick sound from the app's assets on a background thread. getInstance hands
 * out one shared task: it returns null while a run that is not cancelled is in progress, returns a
 * pending task as is, and replaces a finished task or a cancelled running one, so callers must
 * check for null and execute only the task returned. doInBackground skips playback when the
 * session's double view pager position is 0 or the compass file setting is "None"; otherwise it
 * releases any earlier player and plays the asset through a static MediaPlayer shared by all
 * tasks.
 */
package ae.soldavik.prayerqibla.fragments;

import ae.soldavik.prayerqibla.session.SessionContext;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.AsyncTask;

public class TickSoundTask extends AsyncTask<Void, Void, Void> {

	private Context mContext;
	/**
	 * Static, so every caller gets the same task until it finishes and getInstance builds a new
	 * one.
	 */
	private static TickSoundTask tickSoundTask; // Singleton
	/**
	 * Static, so a new task can stop and release the sound started by an earlier task.
	 */
	private static MediaPlayer mTickMediaplayer;

	
	private TickSoundTask(Context context) {
		mContext = context;
	}
	/**
	 * Trace: on the first call the field is null, so a new PENDING task is made and returned;
	 * while it runs and is not cancelled, calls return null; once it is FINISHED, the next call
	 * replaces it.
	 */
	public static TickSoundTask getInstance(Context context) {
		if (tickSoundTask != null  && tickSoundTask.getStatus() == AsyncTask.Status.RUNNING && !tickSoundTask.isCancelled()) {
			return null;
		} else if (tickSoundTask != null  && tickSoundTask.getStatus() == AsyncTask.Status.RUNNING && tickSoundTask.isCancelled()) {	
			tickSoundTask = new TickSoundTask(context);
		}
		
		if (tickSoundTask != null && tickSoundTask.getStatus() == AsyncTask.Status.PENDING) {
			return tickSoundTask;	
		} else  if (tickSoundTask != null && tickSoundTask.getStatus() == AsyncTask.Status.FINISHED ) {		
			tickSoundTask = new TickSoundTask(context);
		}
		
		if (tickSoundTask == null) {
			tickSoundTask = new TickSoundTask(context);
		}
		
		return tickSoundTask;
	}


	@Override
	protected Void doInBackground(Void... arg0) {
		if (SessionContext.getInstance().getDoubleViewPagerPosition() == 0) {
			return null;
		}

		/**
		 * Tick
		 */
		try {
			
			// Releases any earlier player before a new one is created, so only one player holds
			// audio resources.
			stopPlaying(); 
			String fileName = SessionContext.getInstance().getCompassFile();
			if (!fileName.equals("None")) {
				// The asset name is the compass file setting with ".m4a" appended.
				AssetFileDescriptor afd = mContext.getAssets().openFd(fileName + ".m4a");
				try {
				try {
					if (mTickMediaplayer != null && mTickMediaplayer.isPlaying()) {
						return null;
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
				
				mTickMediaplayer = new MediaPlayer(); 
				// Offset and length pick out this file's bytes inside the app's asset package.
				mTickMediaplayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				mTickMediaplayer.prepare();
				mTickMediaplayer.start();
				 
				 // On completion, reset returns the player to its idle state; it is released only
				 // by the next stopPlaying.
				 mTickMediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mp) {
						try {
							mp.reset();
						} catch(Exception e) {
							e.printStackTrace();
						}
						
					}
				});
				} finally {
					// Closes the asset descriptor on every way out of the block, the early return
					// included.
					afd.close();
				}
			}
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		 
		return null;
	}
 
	private void stopPlaying(){
		if(mTickMediaplayer !=null){ 
			try {
				mTickMediaplayer.stop();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			mTickMediaplayer.release(); 
			mTickMediaplayer =null;

		}
	}
	
}
