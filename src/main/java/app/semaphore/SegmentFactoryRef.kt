/*
 * Factory lambda that builds a SemaphoreSegment from an id and an optional predecessor segment.
 */
package app.semaphore

internal val SegmentFactoryRef = { id: Long, prev: SemaphoreSegment? ->
    SemaphoreSegment(id, prev, 0)
}
