/*
 * Keeps a checked flag and, in v0, writes it as Z2.a_2.On or Off under key q_2.B, the key
 * ChoicePreference also writes.
 */
package app.settings.preference;

import I1.A_2;
import I1.i0_2;

import M1.j_2;

import Y2.g_2;
import Y2.q_2;
import Y2.s_2;
import Y2.t_2;

import y9.h_2;

public final class SwitchPreference extends A_2 {
    public boolean checked;
    public s9.c_2 source;
    public final E8.a_2 listener;

    public SwitchPreference(boolean checked, j_2 scope, i0_2 parent, boolean key, g_2 type, s9.c_2 source) {
        // The superclass gets null in its id position and a SwitchDefaultProvider built from
        // source and the initial checked value. The key parameter fills the boolean slot that the
        // sibling classes call default$value.
        super(scope, parent, key, null, type, new SwitchDefaultProvider(source, checked, 0));
        this.checked = checked;
        this.source = source;
        // The listener is given this, so it keeps a reference back to the preference.
        this.listener = new E8.a_2(24, this);
    }

    @Override
    public final void v0(Y2.j_2 editor) {
        // true maps to On and false to Off. Later changes to checked show up only on the next v0
        // call.
        Z2.a_2 value = this.checked ? Z2.a_2.On : Z2.a_2.Off;
        h_2[] $$delegatedProperties = s_2.a;
        t_2 key = q_2.B;
        h_2 $$delegatedProperty = s_2.a[22];
        key.getClass();
        editor.d(key, value);
    }
}
