/*
 * Same factory shape as SegmentFactoryRef: it builds a SemaphoreSegment from an id and an optional
 * predecessor.
 */
package app.semaphore

internal val SegmentFactoryRef2 = { id: Long, prev: SemaphoreSegment? ->
    SemaphoreSegment(id, prev, 0)
}
