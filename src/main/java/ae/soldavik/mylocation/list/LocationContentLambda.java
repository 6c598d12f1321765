/*
 * Bundles the eight arguments of LocationListKt.buildLocationList so they can be passed where a
 * one-argument function is expected. Each invocation receives a LazyListScope, forwards the
 * captured values with that scope appended last, and returns Unit.
 */
package ae.soldavik.mylocation.list;

import java.util.List;

import kotlin.jvm.functions.Function1;
public final class LocationContentLambda implements Function1 {
  public final List entries;

  public final boolean showHeader;

  public final boolean showFooter;

  public final long timeoutMillis;

  public final Function1 onClick;

  public final kotlin.jvm.functions.Function2 content;

  public final boolean enabled;

  public final kotlin.jvm.functions.Function0 onLoad;

  public LocationContentLambda(List entries, boolean showHeader, boolean showFooter, long timeoutMillis, Function1 onClick, kotlin.jvm.functions.Function2 content, boolean enabled, kotlin.jvm.functions.Function0 onLoad) {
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

    // An argument that is not a LazyListScope throws ClassCastException before any list content is
    // added. The captured values are reused unchanged on every call.
    androidx.compose.foundation.lazy.LazyListScope obj1 = (androidx.compose.foundation.lazy.LazyListScope) obj;
    LocationListKt.buildLocationList(entries, showHeader, showFooter, timeoutMillis, onClick, content, enabled, onLoad, obj1);
    return kotlin.Unit.INSTANCE;
  }
}
