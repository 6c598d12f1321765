package alarm;

import u.ResultCallback;

/**
 * The older version's alarm rescheduling. [pendingCallback] is a caller waiting for the launch tasks: when it is
 * set, the splash hands the end of its launch tasks to it and closes instead of opening the home screen.
 */
public class AlarmRescheduler {

    public static ResultCallback pendingCallback;
}
