/*
 * Writes the current Z2.a_2 choice into the editor under key q_2.B when v0 runs. This is the same
 * key SwitchPreference writes, so both set one entry.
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

public final class ChoicePreference extends A_2 {
    public Z2.a_2 choice;

    @Override
    public final void v0(j_2 editor) {
        Z2.a_2 v = choice;
        h_2[] $$delegatedProperties = s_2.a;
        t_2 key = q_2.B;
        h_2 $$delegatedProperty = s_2.a[22];
        // Throws NullPointerException before the write if q_2.B is null. A null choice is passed
        // to editor.d as is.
        key.getClass();
        editor.d(key, v);
    }

    public ChoicePreference(M1.j_2 scope, i0_2 parent, boolean default$value, String id, g_2 data, s9.a_2 source) {
        super(scope, parent, default$value, id, data, source);
    }
}
