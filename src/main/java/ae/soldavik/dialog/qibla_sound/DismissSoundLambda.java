package ae.soldavik.dialog.qibla_sound;

import app.sound.QiblaSound;

public final class DismissSoundLambda implements s9.a_2 {
   final QiblaSound sound;
   final C9.A_2 coroutineScope;
   final h2.a0_2 soundState;
   final s9.c_2 onDismissRequest;

   public DismissSoundLambda(QiblaSound sound, C9.A_2 coroutineScope, h2.a0_2 soundState, s9.c_2 onDismissRequest) {
      this.sound = sound;
      this.coroutineScope = coroutineScope;
      this.soundState = soundState;
      this.onDismissRequest = onDismissRequest;
   }

   @Override
   public Object invoke() {
      runAction();
      return f9.p_2.a;
   }

   /**
    * The sound state is updated first. Dismissal then runs in a coroutine launched on the captured
    * scope, so onDismissRequest is not called synchronously here.
    */
   public final void runAction() {
      QiblaSoundDialogs.ShowQiblaSoundDialog_NRI76As$lambda$2(this.soundState, this.sound);
      C9.D_2.x(this.coroutineScope, null, null, new DelayedDismissCoroutine(this.onDismissRequest, this.sound, null), 3);
   }
}
