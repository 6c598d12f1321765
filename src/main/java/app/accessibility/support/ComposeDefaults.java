/*
 * Holds a single X0_2, built once at class load from DefaultSpecProvider.INSTANCE.
 */
package app.accessibility.support;

import h2.X0_2;

public abstract class ComposeDefaults {

    public static final X0_2 defaultSpec;

    static {
        defaultSpec = new X0_2(DefaultSpecProvider.INSTANCE);
    }
}
