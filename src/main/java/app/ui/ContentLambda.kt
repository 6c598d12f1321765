/*
 * Implements three composable content bodies behind one two-argument function, selected by
 * variant; each takes a composer and change flags and either emits content using the captured
 * value, content and argument or takes the alternate branch.
 */
package app.ui

import app.compose.b_2

class ContentLambda : (Any?, Any?) -> Any? {
    val variant: Int
    val value: Long
    val content: Any?
    val argument: Any?

    constructor(content: Function2<*, *, *>, value: Long, argument: i4.K0_2) {
        // This constructor is the only one that fixes the variant, always 2, and requires argument
        // to be an i4.K0_2 because the variant 2 branch casts it back to that type.
        this.variant = 2
        this.content = content
        this.value = value
        this.argument = argument
    }

    /**
     * Callers must pair variant with matching types: variant 0 needs N1.r0_2 content and a
     * Function3 argument, variant 1 needs text.I_2 content and a Function2 argument.
     */
    constructor(value: Long, content: Any?, argument: Function<*>, variant: Int) {
        this.variant = variant
        this.value = value
        this.content = content
        this.argument = argument
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as h2.m_2
                var changed = (p2 as Number).toInt()
                // The body runs unless the low two flag bits equal 2 and B() returns true; e.g.
                // changed 6 gives 6 and 3 = 2, so content is emitted only if B() is false,
                // otherwise O() is called.
                if (changed and 3 != 2 || !(composer as h2.q_2).B()) {
                    // The text style comes from the StyleSet provided through StyleLocals.styles
                    // at this point in composition.
                    val contentColor = ((composer as h2.q_2).l(StyleLocals.styles) as StyleSet).textStyle
                    // Content and argument are combined by G4.h_2 with tag 11 and wrapped by b_2.c
                    // under the fixed key 1327513942, then passed with value and the text style to
                    // t6.f_2.e using flags 384.
                    val tcn = b_2.c(1327513942, G4.h_2(content as N1.r0_2, 11, argument as Function3<*, *, *>), composer)
                    t6.f_2.e(value, contentColor, tcn, composer, 384)
                } else {
                    (composer as h2.q_2).O()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as h2.m_2
                var changed = (p2 as Number).toInt()
                if (changed and 3 != 2 || !(composer as h2.q_2).B()) {
                    app.ui.compose.J_2.b(value, content as text.I_2, argument as Function2<*, *, *>, composer, 0)
                } else {
                    (composer as h2.q_2).O()
                }
                return Unit
            }

            else -> {
                val composer = p1 as h2.m_2
                var changed = (p2 as Number).toInt()
                if (changed and 3 != 2 || !(composer as h2.q_2).B()) {
                    val colorProvider = i4.H0_2.r
                    val composerImpl = composer as h2.q_2
                    // Two groups are started with fixed keys before the node is created, and the
                    // three r calls at the end of this branch come after the content has run.
                    composerImpl.W(578571862)
                    composerImpl.W(-548224868)
                    // The node can only be inserted through the expected applier
                    if (composerImpl.a !is g4.b_2) {
                        h2.d_2.L()
                        throw NullPointerException()
                    }
                    composerImpl.T()
                    // When O is true, a new node is created from colorProvider through m;
                    // otherwise i0 is called instead.
                    if (composerImpl.O) {
                        composerImpl.m(colorProvider)
                    } else {
                        composerImpl.i0()
                    }
                    // After the node is in place, the Long value (wrapped by n3.g_2) and the
                    // i4.K0_2 argument are set through h2.d_2.a0 under i4.u_2.M and i4.u_2.N,
                    // before the captured content runs with this composer and flags 0.
                    h2.d_2.a0(composerImpl, n3.g_2(value), i4.u_2.M)
                    h2.d_2.a0(composerImpl, argument as i4.K0_2, i4.u_2.N)
                    (content as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                    composerImpl.r(true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                } else {
                    (composer as h2.q_2).O()
                }
                return Unit
            }
        }
    }

}
