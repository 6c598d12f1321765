package app.net.call;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    // Maps each proxy type to the case index used by switch statements.
    static {
        // Types not listed keep 0, so a switch over this map sends them to its default case.
        int[] ordinals = new int[Proxy.Type.values().length];
        ordinals[Proxy.Type.DIRECT.ordinal()] = 1;
        ordinals[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = ordinals;
    }
}
