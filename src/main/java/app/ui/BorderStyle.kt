/*
 * Holds a border's enabled flag, stroke width and duration as value-compared style data, and turns
 * the flag and width into a PrayerState for a given context.
 */
package app.ui

class BorderStyle(
    val enabled: Boolean,
    val strokeWidth: Float,
    val durationMillis: Long,
) : I1.i0_2 {
    /**
     * Only enabled and strokeWidth reach the PrayerState, together with a StyleLambda tagged 1
     * that holds this instance; durationMillis is not passed here.
     */
    override fun a(context: M1.j_2): R2.m_2 {
        val lambdaTempFor = StyleLambda(1, this)
        val strokeWidthPx = this.strokeWidth
        val enabledLocal = this.enabled
        return PrayerState(context, enabledLocal, strokeWidthPx, lambdaTempFor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BorderStyle) {
            return false
        }
        val borderStyle = other
        if (this.enabled != borderStyle.enabled) {
            return false
        }
        // Float width goes through n3.e_2.a rather than plain equality, so the hashCode below must
        // stay consistent with that comparison.
        if (!n3.e_2.a(this.strokeWidth, borderStyle.strokeWidth)) {
            return false
        }
        if (null != null) {
            return false
        }

        return A2.v_2.c(this.durationMillis, borderStyle.durationMillis)
    }

    override fun hashCode(): Int {
        // The hash folds enabled (times 31), then strokeWidth through W9.b_2.b with 961, then adds
        // the duration's hash, covering the same three fields that equals compares.
        val result = this.enabled.hashCode() * 31
        val strokeInt = W9.b_2.b(this.strokeWidth, result, 961)
        val longHash = this.durationMillis.hashCode()
        return strokeInt + longHash
    }
}
