/*
 * Holds a z_2 source, an a_2 listener, a dirty flag, a per-instance lock object, and a d_2 cache
 * built around a 16-slot WeakReference array.
 */
package app.accessibility.support;

import E8.a_2;

import W1.z_2;

import j2.d_2;

import java.lang.ref.WeakReference;

public final class ViewCacheHolder {

    public final z_2 source;
    public final a_2 listener;
    public final d_2 cache;
    public final Object lock;
    public boolean dirty;

    public ViewCacheHolder(z_2 source, a_2 listener) {
        this.source = source;
        this.listener = listener;
        this.lock = new Object();
        this.cache = new d_2(new WeakReference[16]);
    }
}
