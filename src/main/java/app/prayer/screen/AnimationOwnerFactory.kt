/*
 * A function object that returns a fresh AnimationOwner(first, second) on every invoke call.
 */
package app.prayer.screen

class AnimationOwnerFactory(
    val first: Int,
    val second: Int,
) : () -> AnimationOwner {
    override fun invoke(): AnimationOwner {
        return AnimationOwner(first, second)
    }
}
