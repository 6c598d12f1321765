/*
 * Suspends on H1.d_2.i, passing the owner's state, 0f, an H1.d_2.q result and true.
 */
package app.prayer.screen

private suspend fun fadeInAnimationCoroutine(it: AnimationOwner) {
    H1.d_2.i(
        it.state,
        0f,
        H1.d_2.q(0f, 400f, 0.5f, 1),
        true
    )
}
