package ae.soldavik.onboarding.syderio

import ae.soldavik.onboarding.adhan.AdhanSupplierDispatch
import ae.soldavik.ui_model.user.device_preference.SyderioPreference

/**
 * Renders the syderio onboarding screen with an empty device id and no-op callbacks.
 */
internal object SyderioScreenContent : (h2.m_2, Int) -> Unit {
    override fun invoke(composer: h2.m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as h2.q_2
            if (composerImpl.B()) {
                composerImpl.O()
                return
            }
        }
        val composerImpl = composer as h2.q_2
        // This opens a group that the r(false) call below closes. Keep the two paired around both
        // remembered slots.
        composerImpl.V(-1330022416)
        // Remembered callbacks: created once and cached in the composition
        var rememberedOnNext = composerImpl.K()
        val empty = h2.l_2.a
        // K() yields l_2.a only while the slot is still unfilled. So the callback is built and
        // stored with f0 once, then reused on later passes.
        if (rememberedOnNext === empty) {
            rememberedOnNext = AdhanSupplierDispatch(7)
            composerImpl.f0(rememberedOnNext)
        }
        @Suppress("UNCHECKED_CAST")
        val onNext = rememberedOnNext as () -> Unit
        // This repeats the same empty-slot check for the second callback.
        var rememberedOnUpdate = W9.b_2.h(composerImpl, false, -1330019044)
        if (rememberedOnUpdate === empty) {
            rememberedOnUpdate = SyderioDeviceLambda()
            composerImpl.f0(rememberedOnUpdate)
        }
        @Suppress("UNCHECKED_CAST")
        val onUpdate = rememberedOnUpdate as (k.d_2, Int, SyderioPreference) -> Unit
        composerImpl.r(false)
        OnBoardingSyderioScreen(onNext, "", null, onUpdate, composerImpl, 3510)
    }

    @JvmStatic
    fun ignorePreferenceChange(target: k.d_2, value: Int, preference: SyderioPreference) {
        // No-op
    }

    @JvmStatic
    fun emptyAction() {
        // No-op for onNext
    }
}
