package ae.soldavik.mylocation.list;

import A2.b0_2;

import G2.d_2;
import G2.u_2;

import androidx.compose.foundation.layout.c_2;

import app.ui.Q_2;
import app.ui.T_2;
import app.ui.w0_2;

import java.util.ArrayList;

public final class PlusIconComposable implements kotlin.jvm.functions.Function2 {

  final boolean isNormalPosture;

  public PlusIconComposable(boolean isNormalPosture) {
    this.isNormalPosture = isNormalPosture;
  }
  @Override
  public Object invoke(Object arg0, Object arg1) {
    invoke((androidx.compose.runtime.Composer) arg0,((Number) arg1).intValue());
    return kotlin.Unit.INSTANCE;
  }
  public final void invoke(androidx.compose.runtime.Composer composer, int i) {
    // When the low two bits of i equal 2 and B() holds, the body is skipped and nothing is drawn.
    if ((( i & 3) == 2)) {
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
      if (composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd();
        return;
      }
    }
    androidx.compose.ui.Modifier modifierWidth = androidx.compose.foundation.layout.b_2.i(c_2.c, ae.soldavik.design_system.util.fold.DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131100257, 7, composer, 384));
    // The "Add" icon vector is built on first use and cached afterwards.
    androidx.compose.ui.graphics.vector.ImageVector icon = E4.a_2.a;
    // After the first build the icon stays in E4.a_2.a and is reused, so changes to the path below
    // only take effect while that field is null.
    if (icon == null) {
      d_2 builder = new d_2("Filled.Add");
      int iNonZero = G2.B_2.a;

      b0_2 cobaltBlue50 = new b0_2(androidx.compose.ui.graphics.Color.b);
      G2.f_2 pathBuilder = new G2.f_2( 0,false);
      // The path starts at (19, 13), and the steps that follow are relative to it; changing their
      // order changes the shape.
      pathBuilder.n(19.0f, 13.0f);
      pathBuilder.k(-6.0f);
      pathBuilder.q(6.0f);
      pathBuilder.k(-2.0f);
      pathBuilder.q(-6.0f);
      ArrayList vectorNodes = pathBuilder.a;
      vectorNodes.add(new G2.k_2(5.0f));
      pathBuilder.q(-2.0f);
      pathBuilder.k(6.0f);
      vectorNodes.add(new u_2(5.0f));
      pathBuilder.k(2.0f);
      pathBuilder.q(6.0f);
      pathBuilder.k(6.0f);
      pathBuilder.q(2.0f);
      pathBuilder.g();
      d_2.a(builder, vectorNodes, cobaltBlue50);
      icon = builder.b();

      // Stored only after builder.b() completes, so an incomplete icon is never cached.
      E4.a_2.a = icon;
    }

    w0_2.a(icon, "Plus Icon", modifierWidth, ((Q_2)((androidx.compose.runtime.Composer) composer).consume(T_2.a)).b, composer, 48, 0);
  }



}
