/*
 * Appends a FocusableElement for interactionSource when enabled; when disabled it appends n_2.r
 * instead.
 */
package androidx.compose.foundation;

import M1.j_2;

import t2.n_2;
import t2.q_2;

public abstract class c_2 {
  static {
    new FocusableKt$FocusableInNonTouchModeElement$1();
  }

  public static final q_2 a(q_2 modifier, boolean enabled, j_2 interactionSource) {
    return modifier.then(enabled ? new FocusableElement(interactionSource) : n_2.r);
  }
}
