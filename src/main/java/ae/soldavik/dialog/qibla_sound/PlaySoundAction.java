/*
 * Starts playback for one sound row. It releases any player held in the shared state, creates a
 * fresh MediaPlayer from the sound's resource and starts it with a completion listener bound to
 * the shared index state. It then updates the player state and the index state. StopSoundAction
 * and ReleasePlayerOnDispose work on the same player state.
 */
package ae.soldavik.dialog.qibla_sound;

import android.content.Context;
import android.media.MediaPlayer;
import app.sound.QiblaSound;

public final class PlaySoundAction implements kotlin.jvm.functions.Function0 {
   final androidx.compose.runtime.MutableState currentPlayingMediaPlayer;
   final int index;
   final Context context;
   final androidx.compose.runtime.MutableIntState currentPlayingIndex;
   final QiblaSound sound;

   public PlaySoundAction(Context context, QiblaSound sound, int i, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState intState) {
      this.context = context;
      this.sound = sound;
      this.index = i;
      this.currentPlayingMediaPlayer = mutableState;
      this.currentPlayingIndex = intState;
   }

   @Override
   public Object invoke() {
      runAction();
      return kotlin.Unit.INSTANCE;
   }

   public final void runAction() {
      // Releasing first means that, through this action, at most one player is held in the state;
      // the old reference is overwritten below.
      MediaPlayer mediaPlayer = (MediaPlayer) this.currentPlayingMediaPlayer.getValue();
      if (mediaPlayer != null) {
         QiblaSoundDialogs.releaseSafely(mediaPlayer);
      }
      androidx.compose.runtime.MutableState mutableState = this.currentPlayingMediaPlayer;
      MediaPlayer create = MediaPlayer.create(this.context, this.sound.getSoundFileRes());
      // MediaPlayer.create returns null when the resource cannot be prepared; in that case nothing
      // starts and null is stored.
      if (create != null) {
         androidx.compose.runtime.MutableIntState intState = this.currentPlayingIndex;
         create.setOnCompletionListener(new MediaCompletionListener(intState));
         create.start();
      } else {
         create = null;
      }
      mutableState.setValue(create);
      // The index is written even when creation failed, so it can equal this row's index while the
      // player state is null.
      this.currentPlayingIndex.setIntValue(this.index);
   }
}
