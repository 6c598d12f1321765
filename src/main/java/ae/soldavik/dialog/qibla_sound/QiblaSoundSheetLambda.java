package ae.soldavik.dialog.qibla_sound;

import android.content.Context;

/**
 * Captures everything the sound list needs, so the list can be built from the single argument
 * passed to invoke.
 */
public final class QiblaSoundSheetLambda implements s9.c_2 {
   public final C9.A_2 coroutineScope;
   public final float width;
   public final h2.a0_2 playerState;
   public final h2.W0_2 indexState;
   public final boolean isNormalPosture;
   public final Context context;
   public final h2.X_2 config;
   public final h2.a0_2 soundState;
   public final s9.c_2 onDismissRequest;

   public QiblaSoundSheetLambda(float width, boolean isNormalPosture, C9.A_2 coroutineScope, s9.c_2 onDismissRequest, Context context, h2.a0_2 playerState, h2.W0_2 indexState, h2.X_2 config, h2.a0_2 soundState) {
      this.coroutineScope = coroutineScope;
      this.onDismissRequest = onDismissRequest;
      this.width = width;
      this.playerState = playerState;
      this.indexState = indexState;
      this.isNormalPosture = isNormalPosture;
      this.context = context;
      this.config = config;
      this.soundState = soundState;
   }

   @Override
   public final Object invoke(Object obj) {
      // The argument must be an O1.v_2, or the cast fails. Captured values are passed in a
      // different order than the constructor takes them.
      return SoundBottomSheetContent.populateSoundList(this.coroutineScope, this.onDismissRequest, this.width, this.playerState, this.indexState, this.isNormalPosture, this.context, this.config, this.soundState, (O1.v_2) obj);
   }
}
