package ae.soldavik.dialog.qibla_sound;

import android.media.MediaPlayer;

public final class StopSoundAction implements s9.a_2 {
   final h2.a0_2 currentPlayingMediaPlayer;
   final h2.X_2 currentPlayingIndex;

   public StopSoundAction(h2.a0_2 mutableState, h2.X_2 intState) {
      this.currentPlayingMediaPlayer = mutableState;
      this.currentPlayingIndex = intState;
   }

   @Override
   public Object invoke() {
      runAction();
      return f9.p_2.a;
   }

   /**
    * Releases the held player, if any, and resets the playing index to -1. When nothing is held,
    * only the index changes.
    */
   public final void runAction() {
      MediaPlayer mediaPlayer = QiblaSoundDialogs.ShowQiblaSoundDialog_NRI76As$lambda$10(this.currentPlayingMediaPlayer);
      if (mediaPlayer != null) {
         QiblaSoundDialogs.releaseSafely(mediaPlayer);
      }
      QiblaSoundDialogs.ShowQiblaSoundDialog_NRI76As$lambda$8(this.currentPlayingIndex, -1);
   }
}
