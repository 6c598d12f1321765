/*
 * Two-argument composable callback whose kind selects which play-audio button builder is called.
 * Either builder receives the same posture flag, playing flag, play and stop callbacks, index and
 * variant, along with the composer and the changed mask.
 */
package ae.soldavik.dialog.qibla_sound;

import ae.soldavik.dialog.system_tone.ToneDialogKt;

public final class QiblaSoundBodyLambda implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final boolean isNormalPosture;
   public final boolean isPlaying;
   public final kotlin.jvm.functions.Function0 onPlay;
   public final kotlin.jvm.functions.Function0 onStop;
   public final int index;
   public final int variant;

   /**
    * The kind comes last in the parameter list yet decides the dispatch; the two Function0 values
    * are passed on in play-then-stop order.
    */
   public QiblaSoundBodyLambda(boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2, int kind) {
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
      // Kind 0 goes to QiblaSoundDialogs.buildPlayAudioButton; every other value, negatives
      // included, goes to ToneDialogKt.PlayAudioButtonRestart.
      switch (kind) {
         case 0:
            {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
               // The cast throws ClassCastException if obj2 is not an Integer, and unboxing throws
               // NullPointerException if it is null.
               int changed = (Integer) obj2;
               return QiblaSoundDialogs.buildPlayAudioButton(this.isNormalPosture, this.isPlaying, this.onPlay, this.onStop, this.index, this.variant, composer, changed);
            }
         default:
            {
               androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
               int changed2 = (Integer) obj2;
               return ToneDialogKt.PlayAudioButtonRestart(this.isNormalPosture, this.isPlaying, this.onPlay, this.onStop, this.index, this.variant, composer2, changed2);
            }
      }
   }
}
