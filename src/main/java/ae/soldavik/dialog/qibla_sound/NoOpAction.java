/*
 * Shared singleton no-argument callback with an empty body; invoking it only returns Unit.
 */
package ae.soldavik.dialog.qibla_sound;

public final class NoOpAction implements kotlin.jvm.functions.Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public Object invoke() {
      runAction();
      return kotlin.Unit.INSTANCE;
   }

   public final void runAction() {
   }
}
