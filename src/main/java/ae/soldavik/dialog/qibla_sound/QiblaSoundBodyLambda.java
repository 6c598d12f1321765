package ae.soldavik.dialog.qibla_sound;

import ae.soldavik.dialog.system_tone.ToneDialogKt;

/**
 * One class serves two play-button bodies, and kind picks which one. Both get the same six
 * captured values in the same order.
 */
public final class QiblaSoundBodyLambda implements s9.e_2 {
   public final int kind;
   public final boolean isNormalPosture;
   public final boolean isPlaying;
   public final s9.a_2 onPlay;
   public final s9.a_2 onStop;
   public final int index;
   public final int variant;

   public QiblaSoundBodyLambda(boolean z, boolean z2, s9.a_2 function0, s9.a_2 function02, int i, int i2, int kind) {
      this.kind = kind;
      this.isNormalPosture = z;
      this.isPlaying = z2;
      this.onPlay = function0;
      this.onStop = function02;
      this.index = i;
      this.variant = i2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Only kind 0 builds the qibla sound button. Every other kind, including negative ones, goes
      // to the tone dialog restart button.
      switch (kind) {
         case 0:
            {
               h2.m_2 composer = (h2.m_2) obj;
               int changed = (Integer) obj2;
               return QiblaSoundDialogs.buildPlayAudioButton(this.isNormalPosture, this.isPlaying, this.onPlay, this.onStop, this.index, this.variant, composer, changed);
            }
         default:
            {
               h2.m_2 composer2 = (h2.m_2) obj;
               int changed2 = (Integer) obj2;
               return ToneDialogKt.PlayAudioButtonRestart(this.isNormalPosture, this.isPlaying, this.onPlay, this.onStop, this.index, this.variant, composer2, changed2);
            }
      }
   }
}
