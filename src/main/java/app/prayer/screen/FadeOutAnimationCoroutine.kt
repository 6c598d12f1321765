/*
 * Suspends on H1.d_2.i with the owner's state and the same fixed arguments as
 * fadeInAnimationCoroutine.
 */
package app.prayer.screen

private suspend fun fadeOutAnimationCoroutine(it: AnimationOwner) {
    H1.d_2.i(
        it.state,
        0f,
        H1.d_2.q(0f, 400f, 0.5f, 1),
        true
    )
}
