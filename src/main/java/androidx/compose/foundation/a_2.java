/*
 * Modifier helpers for backgrounds, clicks, combined clicks and hover. Most of them append one
 * element to the given modifier with then, so earlier elements stay first; d forwards to c after
 * resolving defaults, and c decides how an indication is attached.
 */
package androidx.compose.foundation;

import A2.J_2;
import A2.S_2;
import A2.T_2;
import A2.Y_2;

import I1.c0_2;
import I1.i0_2;
import I1.x_2;

import M1.j_2;

import Y2.g_2;

import kotlin.jvm.functions.Function0;

import t2.n_2;
import t2.q_2;

public abstract class a_2 {
  /**
   * Brush background: the color is 0, alpha is 1 and the shape is the fixed T_2.a_3.
   */
  public static q_2 a(q_2 modifier, J_2 brush) {
    S_2 shape = T_2.a_3;
    return modifier.then(new BackgroundElement(0L, brush, 1.0f, shape, 1));
  }

  /**
   * Solid-color background with the caller's shape and no brush; alpha stays at 1.
   */
  public static final q_2 b(q_2 modifier, long color, Y_2 shape) {
    return modifier.then(new BackgroundElement(color, null, 1.0f, shape, 2));
  }

  public static final q_2 c(q_2 modifier, j_2 interactionSource, c0_2 indication, boolean enabled, String onClickLabel, g_2 role, Function0 onClick) {
    q_2 element;
    // An i0_2 indication or a null one goes straight into ClickableElement; any other indication
    // is attached separately, through d_2.a when a source exists.
    if (indication instanceof i0_2) {
      element = new ClickableElement(interactionSource, (i0_2) indication, enabled, onClickLabel, role, onClick);
    } else if (indication == null) {
      element = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
    } else {
      n_2 empty = n_2.r;
      // Without an interaction source the indication has to be composed per call site.
      element = interactionSource != null
          ? d_2.a(empty, interactionSource, indication).then(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick))
          : t2.a_2.b(empty, new b_2(indication, enabled, onClickLabel, role, onClick));
    }
    return modifier.then(element);
  }

  // Bits of defaultMask select the default values of enabled and role.
  public static q_2 d(q_2 modifier, j_2 interactionSource, c0_2 indication, boolean enabled, g_2 role, Function0 onClick, int defaultMask) {
    // Example: a defaultMask of 0x14 gives enabled true and role null, while a mask of 0 keeps the
    // caller's enabled and role; onClickLabel is always null here.
    return c(modifier, interactionSource, indication, (defaultMask & 4) != 0 ? true : enabled, null, (defaultMask & 0x10) != 0 ? null : role, onClick);
  }

  // Bits of defaultMask select the default values of enabled and onClickLabel.
  public static q_2 e(q_2 modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaultMask) {
    boolean isEnabled = (defaultMask & 1) != 0 ? true : enabled;
    String label = (defaultMask & 2) != 0 ? null : onClickLabel;
    return t2.a_2.b(modifier, new x_2(isEnabled, label, null, onClick));
  }

  public static q_2 f(q_2 modifier, j_2 interactionSource, Function0 onClick) {
    // Enabled is fixed to true and the other optional slots are null.
    return modifier.then(new CombinedClickableElement(interactionSource, true, null, null, onClick, null, null, null));
  }

  public static q_2 g(q_2 modifier, j_2 interactionSource) {
    return modifier.then(new HoverableElement(interactionSource));
  }
}
