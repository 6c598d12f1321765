package compose.modifier

import M1.j_2
import app.ui.popup.PrayerComposables
import util.p_2
import h2.m_2
import h2.q_2
import tooltip.TooltipConfig
import tooltip.state.TooltipState
import inapp.HashMixer

/**
 * Lambda bodies, chosen by [kind]:
 *   0 = item content from the primary config of a [TooltipState], else the default content
 *   1 = item content from the secondary config of a [TooltipState], else the default content
 *   2 = composed modifier that makes the target action clickable with a remembered value
 */
class ComposeLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : s9.f_2 {

    /**
     * Only kinds 0 and 1 suit this constructor: any other value reaches the else branch, which
     * casts target to s9.a_2.
     */
    constructor(state: TooltipState, kind: Int) : this(kind, state)

    /**
     * Always kind 2; any kind other than 0 or 1 takes the same branch.
     */
    constructor(action: s9.a_2) : this(2, action)

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as m_2
                val intValue = (p2 as Number).toInt()
                val instance = target as TooltipState
                val content = (instance.primaryConfig.value as TooltipConfig?)?.content
                val composerImpl = composer as q_2
                composerImpl.V(1549713637)
                val unit = p_2.a
                // Own content runs between V and r(false); the default content runs after
                // r(false), outside that pair.
                if (content != null) {
                    content.invoke(composerImpl, 0)
                }
                composerImpl.r(false)
                // Without content of its own, the item falls back to the default content
                if (content == null) {
                    // Example of (intValue shl 3) and 0x70: 1 gives 8, 6 gives 48, 16 gives 0,
                    // since only bits 4–6 of the shifted value remain.
                    PrayerComposables.defaultContent.invoke(instance, p0, composerImpl, (intValue shl 3) and 0x70)
                }
                return unit
            }

            1 -> {
                val composer = p1 as m_2
                val intValue = (p2 as Number).toInt()
                val instance = target as TooltipState
                val content = (instance.secondaryConfig.value as TooltipConfig?)?.content
                val composerImpl = composer as q_2
                composerImpl.V(1549722757)
                val unit = p_2.a
                if (content != null) {
                    content.invoke(composerImpl, 0)
                }
                composerImpl.r(false)
                // Without content of its own, the item falls back to the default content
                if (content == null) {
                    PrayerComposables.defaultContent.invoke(instance, p0, composerImpl, (intValue shl 3) and 0x70)
                }
                return unit
            }

            else -> {
                val modifier = p0 as t2.q_2
                val composer = p1 as m_2
                (p2 as Number).toInt()
                val composerImpl = composer as q_2
                composerImpl.V(37879290)
                // Each V call here is matched by one r(false): three of each.
                composerImpl.V(1469168762)
                composerImpl.r(false)
                composerImpl.V(1469171280)
                val remembered = composerImpl.K()
                val interactionSource =
                    (if (remembered === h2.l_2.a) HashMixer.rememberNew(composerImpl) else remembered) as j_2
                composerImpl.r(false)
                val result = androidx.compose.foundation.a_2.d(
                    modifier,
                    interactionSource,
                    null,
                    false,
                    null,
                    target as s9.a_2,
                    28
                )
                composerImpl.r(false)
                return result
            }

        }
    }
}
