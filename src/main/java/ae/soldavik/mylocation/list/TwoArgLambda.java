/*
 * Captures the arguments of two composable functions and supplies them when invoked with a
 * Composer and an int. Mode 0 calls redrawDefaultUIMyLocation and any other mode calls
 * locationLazyListContent, both with the same eight captured values.
 */
package ae.soldavik.mylocation.list;

import java.util.List;

import kotlin.jvm.functions.Function1;
public final class TwoArgLambda implements kotlin.jvm.functions.Function2 {
  public final long timeMillis;

  public final boolean flagA;

  public final boolean flagB;

  public final List items;

  public final kotlin.jvm.functions.Function0 factory;

  public final Function1 callback;

  public final kotlin.jvm.functions.Function2 content;

  public final int count;

  public final int mode;

  public TwoArgLambda(long timeMillis, boolean flagA, boolean flagB, List items, kotlin.jvm.functions.Function0 factory, Function1 callback, kotlin.jvm.functions.Function2 content, int count, int mode) {
    this.mode = mode;
    this.timeMillis = timeMillis;
    this.flagA = flagA;
    this.flagB = flagB;
    this.items = items;
    this.factory = factory;
    this.callback = callback;
    this.content = content;
    this.count = count;
  }
  @Override
  public final Object invoke(Object bArg, Object cArg) {

    // The mode is set only in the constructor, so a given instance always targets the same
    // function.
    switch (mode) {
      case 0:

    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) bArg;
    // The second argument is cast to Integer and unboxed, so null throws NullPointerException. The
    // composer and this int follow the captured values.
    int i = (Integer) cArg;
    return LocationListKt.redrawDefaultUIMyLocation(timeMillis, flagA, flagB, items, factory, callback, content, count, composer, i);
    default:

    androidx.compose.runtime.Composer composer0 = (androidx.compose.runtime.Composer) bArg;
    // Same casts as the mode 0 branch.
    int i0 = (Integer) cArg;
    return MyLocationScreenKt.locationLazyListContent(timeMillis, flagA, flagB, items, factory, callback, content, count, composer0, i0);

  }
}
}
