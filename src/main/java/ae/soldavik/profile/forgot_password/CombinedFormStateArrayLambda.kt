package ae.soldavik.profile.forgot_password

import kotlinx.coroutines.flow.Flow

/**
 * Supplies the buffer that holds the latest value of each of [flows].
 */
internal class CombinedFormStateArrayLambda(
    val flows: Array<Flow<String>>,
) : Function0<Array<String?>> {
    /**
     * One slot per flow, null until that flow has emitted.
     */
    override operator fun invoke(): Array<String?> = arrayOfNulls<String>(flows.size)
}
