package ae.soldavik.dialog.qibla_sound;

/**
 * Stateless callback that does nothing. The single INSTANCE can be shared.
 */
public final class NoOpAction implements s9.a_2 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public Object invoke() {
      runAction();
      return f9.p_2.a;
   }

   public final void runAction() {
   }
}
