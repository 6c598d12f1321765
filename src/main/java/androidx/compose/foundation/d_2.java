/*
 * Attaches an indication to a modifier: a null indication returns the modifier unchanged, an i0_2
 * becomes an IndicationModifierElement, and any other goes through t2.a_2.b with an f0_2.
 */
package androidx.compose.foundation;

import I1.c0_2;
import I1.e0_2;
import I1.f0_2;
import I1.i0_2;

import M1.j_2;

import h2.X0_2;

import t2.q_2;

public abstract class d_2 {
  public static final X0_2 a;

  static {
    e0_2 defaultValue = e0_2.s;
    a = new X0_2(defaultValue);
  }

  public static final q_2 a(q_2 modifier, j_2 interactionSource, c0_2 indication) {
    if (indication == null) {
      return modifier;
    }
    if (indication instanceof i0_2) {
      return modifier.then(new IndicationModifierElement(interactionSource, (i0_2) indication));
    }
    return t2.a_2.b(modifier, new f0_2(indication, 0, interactionSource));
  }
}
