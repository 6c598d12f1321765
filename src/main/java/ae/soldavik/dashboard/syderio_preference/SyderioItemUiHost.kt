package ae.soldavik.dashboard.syderio_preference

import syderio.MorningSyderioType
import operation.AthkarOperation

object SyderioItemUiHost : (h2.m_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: h2.m_2, p2: Int) {
        // Example: p2 = 2 passes this check and p2 = 3 does not. The body is skipped only when the
        // check passes and composer.B() is also true.
        if ((p2 and 3) == 2) {
            val composer = p1 as h2.q_2
            if (composer.B()) {
                composer.O()
                return
            }
        }
        val syderioType = MorningSyderioType
        val composer = p1 as h2.q_2
        composer.V(100326880)
        // SwitchFunction(0) is built only when composer.K() returns h2.l_2.a and is then handed to
        // composer.f0. Later passes reuse whatever K() returns.
        var remembered: Any? = composer.K()
        if (remembered === h2.l_2.a) {
            remembered = SwitchFunction(0)
            composer.f0(remembered)
        }
        val onItemAction = remembered as (AthkarOperation, Int) -> Unit
        composer.r(false)
        SyderioItemUI(true, syderioType, 2, onItemAction, composer, 3462)
    }

    fun onSyderioItemAction(operation: AthkarOperation, value: Int) {
        // No operation
    }
}
