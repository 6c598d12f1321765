/*
 * Stop callback that shares the player and index states with PlaySoundAction; it releases the held
 * player, if there is one, and then resets the index.
 */
package ae.soldavik.dialog.qibla_sound;

import android.media.MediaPlayer;

public final class StopSoundAction implements kotlin.jvm.functions.Function0 {
   final androidx.compose.runtime.MutableState currentPlayingMediaPlayer;
   final androidx.compose.runtime.MutableIntState currentPlayingIndex;

   public StopSoundAction(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState intState) {
      this.currentPlayingMediaPlayer = mutableState;
      this.currentPlayingIndex = intState;
   }

   @Override
   public Object invoke() {
      runAction();
      return kotlin.Unit.INSTANCE;
   }

   public final void runAction() {
      MediaPlayer mediaPlayer = (MediaPlayer) this.currentPlayingMediaPlayer.getValue();
      if (mediaPlayer != null) {
         QiblaSoundDialogs.releaseSafely(mediaPlayer);
      }
      // The index is reset even when no player was held. The player state is not cleared here, so
      // it still references the released player.
      this.currentPlayingIndex.setIntValue(-1);
   }
}
