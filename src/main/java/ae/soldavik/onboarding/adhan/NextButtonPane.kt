package ae.soldavik.onboarding.adhan

import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import app.session.invoke.AppFilledButton

class NextButtonPane(
    private val nextClicked: () -> Unit,
) : (N1.s_2, h2.m_2, Int) -> Unit {
    override fun invoke(
        paneScope: N1.s_2,
        composer: h2.m_2,
        changed: Int,
    ) {
        // paneScope is used below for paneModifier, so its state is recorded, with 4 or 2 from
        // composerImpl.g, before the 0x13 skip test.
        val dirty = if ((changed and 6) == 0) {
            changed or if ((composer as h2.q_2).g(paneScope)) 4 else 2
        } else {
            changed
        }
        // Skip when nothing changed and the composer is skipping
        if ((dirty and 0x13) == 18) {
            val composerImpl = composer as h2.q_2
            if (composerImpl.B()) {
                composerImpl.O()
                return
            }
        }
        val composerImpl = composer as h2.q_2
        val isNormalPosture = composerImpl.l(LocalIsNormalPosture) as Boolean
        val baseModifier = t2.n_2.r
        val paneModifier = paneScope.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 0.5f), t2.b_2.z)
        val padding = 10f
        // Three of the four spacing values come from identical inputs, so they match. The value
        // passed as 0.0f stays fixed whatever the posture.
        val bottomPadding = adaptiveDimension(isNormalPosture, 2131099659, padding, composerImpl, 384)
        val boxModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.b_2.m(
                paneModifier,
                adaptiveDimension(isNormalPosture, 2131099659, padding, composerImpl, 384),
                0.0f,
                adaptiveDimension(isNormalPosture, 2131099659, padding, composerImpl, 384),
                bottomPadding,
                2,
            ),
            1.0f,
        )
        val onClick = nextClicked

        // Emits the box layout node that holds the next button
        val measurePolicy = N1.o_2.e(t2.b_2.r, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materializedModifier = t2.a_2.d(composerImpl, boxModifier)
        val nodeFactory = R2.j_2.b
        composerImpl.Z()
        // The branch on composerImpl.O picks between m(nodeFactory) and i0(). The same flag below
        // forces the key-hash write, so a node from m always gets it.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        h2.d_2.a0(composerImpl, measurePolicy, R2.j_2.g)
        h2.d_2.a0(composerImpl, localMap, R2.j_2.f)
        val setCompositeKeyHash = R2.j_2.i
        // The key hash is rewritten only for a new node or when K() differs from compositeKeyHash,
        // which avoids a redundant write on every pass.
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            W9.b_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h2.d_2.a0(composerImpl, materializedModifier, R2.j_2.d)

        val buttonModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            adaptiveDimension(isNormalPosture, 2131099963, 52f, composerImpl, 384),
        )
        // Remembers the click callback keyed on nextClicked
        composerImpl.V(1382333394)
        val clickChanged = composerImpl.g(onClick)
        var rememberedClick = composerImpl.K()
        // A new wrapper is stored through f0 only if g(onClick) is true or the slot still holds
        // the h2.l_2.a marker. Otherwise the stored wrapper is reused, keeping its identity
        // stable.
        if (clickChanged || rememberedClick === h2.l_2.a) {
            rememberedClick = { onClick.invoke() }
            composerImpl.f0(rememberedClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onButtonClick = rememberedClick as () -> Unit
        // r(false) closes the section opened by V(1382333394). r(true) at the end matches Z(), so
        // both must stay in this order.
        composerImpl.r(false)
        AppFilledButton(
            onButtonClick,
            buttonModifier,
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            AdhanScreenSingletons.lambda_1,
            composerImpl,
            805306752,
            504,
        )
        composerImpl.r(true)
    }
}
