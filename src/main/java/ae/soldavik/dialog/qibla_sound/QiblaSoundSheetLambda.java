/*
 * Lazy-list content lambda that holds the scope, width, posture flag, context, player and index
 * states, config state, sound state and dismiss callback. On each invoke it hands these, together
 * with the incoming LazyListScope, to SoundBottomSheetContent.populateSoundList and returns that
 * call's result. It holds no logic of its own.
 */
package ae.soldavik.dialog.qibla_sound;

import android.content.Context;

public final class QiblaSoundSheetLambda implements kotlin.jvm.functions.Function1 {
   public final kotlinx.coroutines.CoroutineScope coroutineScope;
   public final float width;
   public final androidx.compose.runtime.MutableState playerState;
   /**
    * Typed as read-only State, unlike the other captured states, which are mutable.
    */
   public final androidx.compose.runtime.State indexState;
   public final boolean isNormalPosture;
   public final Context context;
   public final androidx.compose.runtime.MutableIntState config;
   public final androidx.compose.runtime.MutableState soundState;
   public final kotlin.jvm.functions.Function1 onDismissRequest;

   /**
    * The parameter order differs from the field order. Several parameters share the MutableState
    * type, so swapped arguments would still compile; callers must follow this exact order.
    */
   public QiblaSoundSheetLambda(float width, boolean isNormalPosture, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 onDismissRequest, Context context, androidx.compose.runtime.MutableState playerState, androidx.compose.runtime.State indexState, androidx.compose.runtime.MutableIntState config, androidx.compose.runtime.MutableState soundState) {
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
      // The argument must be an androidx.compose.foundation.lazy.LazyListScope, or the cast fails. Captured values are passed in a
      // different order than the constructor takes them.
      return SoundBottomSheetContent.populateSoundList(this.coroutineScope, this.onDismissRequest, this.width, this.playerState, this.indexState, this.isNormalPosture, this.context, this.config, this.soundState, (androidx.compose.foundation.lazy.LazyListScope) obj);
   }
}
