package ae.soldavik.mylocation.list;

import java.util.List;

import s9.c_2;

/**
 * Holds everything buildLocationList needs and supplies the last argument when invoked.
 */
public final class LocationContentLambda implements c_2 {
  public final List entries;

  public final boolean showHeader;

  public final boolean showFooter;

  public final long timeoutMillis;

  public final c_2 onClick;

  public final s9.e_2 content;

  public final boolean enabled;

  public final s9.a_2 onLoad;

  public LocationContentLambda(List entries, boolean showHeader, boolean showFooter, long timeoutMillis, c_2 onClick, s9.e_2 content, boolean enabled, s9.a_2 onLoad) {
    this.entries = entries;
    this.showHeader = showHeader;
    this.showFooter = showFooter;
    this.timeoutMillis = timeoutMillis;
    this.onClick = onClick;
    this.content = content;
    this.enabled = enabled;
    this.onLoad = onLoad;
  }
  @Override
  public final Object invoke(Object obj) {

    // An argument of any other type fails here with ClassCastException.
    O1.v_2 obj1 = (O1.v_2) obj;
    return LocationListKt.buildLocationList(entries, showHeader, showFooter, timeoutMillis, onClick, content, enabled, onLoad, obj1);
  }
}
