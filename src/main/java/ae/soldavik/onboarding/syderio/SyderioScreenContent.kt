package ae.soldavik.onboarding.syderio

import androidx.compose.runtime.Composer
import syderio.SyderioType
import ae.soldavik.onboarding.adhan.AdhanSupplierDispatch
import ae.soldavik.ui_model.user.device_preference.SyderioPreference

/**
 * Renders the syderio onboarding screen with an empty device id and no-op callbacks.
 */
internal object SyderioScreenContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val composerImpl = composer
        // Each remembered slot sits in its own replace group: this one is closed before the second
        // opens, and the last endReplaceGroup() below closes the second.
        composerImpl.startReplaceGroup(-1330022416)
        // Remembered callbacks: created once and cached in the composition
        var rememberedOnNext = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // rememberedValue() yields Composer.Empty only while the slot is still unfilled. So the
        // callback is built and stored with updateRememberedValue once, then reused on later passes.
        if (rememberedOnNext === empty) {
            rememberedOnNext = AdhanSupplierDispatch(7)
            composerImpl.updateRememberedValue(rememberedOnNext)
        }
        @Suppress("UNCHECKED_CAST")
        val onNext = rememberedOnNext as () -> Unit
        // This repeats the same empty-slot check for the second callback.
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-1330019044)
        var rememberedOnUpdate = composerImpl.rememberedValue()
        if (rememberedOnUpdate === empty) {
            rememberedOnUpdate = SyderioDeviceLambda()
            composerImpl.updateRememberedValue(rememberedOnUpdate)
        }
        @Suppress("UNCHECKED_CAST")
        val onUpdate = rememberedOnUpdate as (SyderioType, Int, SyderioPreference) -> Unit
        composerImpl.endReplaceGroup()
        OnBoardingSyderioScreenKt.OnBoardingSyderioScreen(onNext, "", null, onUpdate, composerImpl, 3510)
    }

    @JvmStatic
    fun ignorePreferenceChange(target: SyderioType, value: Int, preference: SyderioPreference) {
        // No-op
    }

    @JvmStatic
    fun emptyAction() {
        // No-op for onNext
    }
}
