/*
 * Implements t2.r_2 around an e0_2 that h2.d_2.O creates with 1.0f, and T reads it again on every
 * call. H, V and t forward to helpers in o0_2, while z applies the given operation to the initial
 * value and this.
 */
package app.accessibility.support;

import h2.e0_2;

public final class FloatProvider implements t2.r_2 {
    public final e0_2 value;

    public FloatProvider() {
        this.value = h2.d_2.O(1.0f);
    }

    @Override
    public final j9.h_2 H(j9.h_2 context) {
        return com.google.crypto.tink.shaded.protobuf.o0_2.B(this, context);
    }

    @Override
    public final float T() {
        return this.value.h();
    }

    @Override
    public final j9.h_2 V(j9.g_2 key) {
        return com.google.crypto.tink.shaded.protobuf.o0_2.y(this, key);
    }

    @Override
    public final j9.f_2 t(j9.g_2 key) {
        return com.google.crypto.tink.shaded.protobuf.o0_2.p(this, key);
    }

    @Override
    public final Object z(Object initial, s9.e_2 operation) {
        return operation.invoke(initial, this);
    }
}
