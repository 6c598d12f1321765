package swipe

/**
 * The directions in which a row may be swiped away: from the start edge towards the end, or from
 * the end edge towards the start.
 */
enum class SwipeDirection {
    StartToEnd,
    EndToStart
}
