package ae.soldavik.mylocation.list;

import java.util.List;

import s9.c_2;

/**
 * The mode chooses the target: 0 redraws the default list, and any other value builds the lazy
 * list content.
 */
public final class TwoArgLambda implements s9.e_2 {
  public final long timeMillis;

  public final boolean flagA;

  public final boolean flagB;

  public final List items;

  public final s9.a_2 factory;

  public final c_2 callback;

  public final s9.e_2 content;

  public final int count;

  public final int mode;

  public TwoArgLambda(long timeMillis, boolean flagA, boolean flagB, List items, s9.a_2 factory, c_2 callback, s9.e_2 content, int count, int mode) {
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

    switch (mode) {
      case 0:

    h2.m_2 composer = (h2.m_2) bArg;
    // A null or non-Integer second argument fails here, on the cast or when unboxing.
    int i = (Integer) cArg;
    return LocationListKt.redrawDefaultUIMyLocation(timeMillis, flagA, flagB, items, factory, callback, content, count, composer, i);
    default:

    h2.m_2 composer0 = (h2.m_2) bArg;
    int i0 = (Integer) cArg;
    return MyLocationScreenKt.locationLazyListContent(timeMillis, flagA, flagB, items, factory, callback, content, count, composer0, i0);

  }
}
}
