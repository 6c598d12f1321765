/*
 * Small static helpers around platform APIs: a no-op, a job scheduler narrowed to one fixed
 * namespace, a grapheme-cluster segment finder constructor, and a cast to SegmentFinder.
 */
package app.input.handwriting;

import android.app.job.JobScheduler;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;

import platformtext.SegmentConfig;

public abstract class JobSchedulerCompat {
    public static void noOp() {
    }

    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence charSequence, SegmentConfig segmentConfig) {
        return new GraphemeClusterSegmentFinder(charSequence, segmentConfig);
    }

    public static SegmentFinder asSegmentFinder(Object obj) {
        // Throws ClassCastException when obj is not a SegmentFinder; null passes through.
        return (SegmentFinder) obj;
    }
}
