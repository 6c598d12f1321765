/*
 * Holds one shared Function3, built once when the class loads, and hands it out through a getter
 * so every caller receives the same instance.
 */
package ae.soldavik.design_system.components.layout;

import kotlin.jvm.functions.Function3;

public final class LayoutComposableSingletons {
   public static final LayoutComposableSingletons INSTANCE = new LayoutComposableSingletons();
   private static Function3 lambda_1;

   static {
      PlaceholderContent placeholder = PlaceholderContent.INSTANCE;
      lambda_1 = new p2.a_2(-1717590302, placeholder, false);
   }

   public final Function3 getLambda_1$design_system_productionRelease() {
      return lambda_1;
   }

}
