/*
 * Writes this preference's boolean value into an editor, boxed as a Boolean, under key q_2.A when
 * v0 runs.
 */
package app.settings.preference;

import I1.A_2;
import I1.i0_2;

import Y2.g_2;
import Y2.j_2;
import Y2.q_2;
import Y2.s_2;
import Y2.t_2;

import y9.h_2;

public final class BooleanPreference extends A_2 {
    public boolean value;

    @Override
    public final void v0(j_2 editor) {
        boolean v = value;
        h_2[] $$delegatedProperties = s_2.a;
        t_2 key = q_2.A;
        h_2 $$delegatedProperty = s_2.a[19];
        Boolean boxed = v;
        // key.getClass() throws NullPointerException when q_2.A is null, so the write happens only
        // with a real key.
        key.getClass();
        editor.d(key, boxed);
    }

    public BooleanPreference(M1.j_2 scope, i0_2 parent, boolean default$value, String id, g_2 data, s9.a_2 source) {
        super(scope, parent, default$value, id, data, source);
    }
}
