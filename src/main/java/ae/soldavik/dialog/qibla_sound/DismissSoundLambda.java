/*
 * No-argument callback that writes the chosen sound into the shared sound state. It then launches
 * a coroutine in the captured scope, which runs DelayedDismissCoroutine with the dismiss callback
 * and the same sound.
 */
package ae.soldavik.dialog.qibla_sound;

import app.sound.QiblaSound;

public final class DismissSoundLambda implements kotlin.jvm.functions.Function0 {
   final QiblaSound sound;
   final kotlinx.coroutines.CoroutineScope coroutineScope;
   final androidx.compose.runtime.MutableState soundState;
   final kotlin.jvm.functions.Function1 onDismissRequest;

   public DismissSoundLambda(QiblaSound sound, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState soundState, kotlin.jvm.functions.Function1 onDismissRequest) {
      this.sound = sound;
      this.coroutineScope = coroutineScope;
      this.soundState = soundState;
      this.onDismissRequest = onDismissRequest;
   }

   @Override
   public Object invoke() {
      runAction();
      return kotlin.Unit.INSTANCE;
   }

   public final void runAction() {
      // The state is written synchronously, before the launch, so it already holds the sound by
      // the time the coroutine body runs.
      this.soundState.setValue(this.sound);
      kotlinx.coroutines.BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> new DelayedDismissCoroutine(this.onDismissRequest, this.sound).invoke((kotlin.coroutines.Continuation) continuation));
   }
}
