package ae.soldavik.dashboard.syderio_preference

import syderio.MorningSyderioType
import operation.AthkarOperation

object SyderioItemUiHost : (androidx.compose.runtime.Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // Example: p2 = 2 passes this check and p2 = 3 does not. The body is skipped only when the
        // check passes and composer.skipping is also true.
        if ((p2 and 3) == 2) {
            val composer = p1 as androidx.compose.runtime.Composer
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val syderioType = MorningSyderioType.INSTANCE
        val composer = p1 as androidx.compose.runtime.Composer
        composer.startReplaceGroup(100326880)
        // SwitchFunction(0) is built only when composer.rememberedValue() returns Composer.Empty and is
        // then handed to composer.updateRememberedValue. Later passes reuse the remembered value.
        var remembered: Any? = composer.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = SwitchFunction(0)
            composer.updateRememberedValue(remembered)
        }
        val onItemAction = remembered as (AthkarOperation, Int) -> Unit
        composer.endReplaceGroup()
        SyderioComposablesKt.SyderioItemUI(true, syderioType, 2, onItemAction, composer, 3462)
    }

    fun onSyderioItemAction(operation: AthkarOperation, value: Int) {
        // No operation
    }
}
