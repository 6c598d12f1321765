package utils;

import java.util.concurrent.TimeUnit;

/** Durations (ms) of the older version's postponed cards. */
public final class TimeConstants {

    /** How long "later" hides the home's card about the place: a day. */
    public static final long POSTPONE_DURATION = TimeUnit.DAYS.toMillis(1);

    /** How long a nearby-mosque participation hides the question: thirty days. */
    public static final long THIRTY_DAYS = TimeUnit.DAYS.toMillis(30);

    private TimeConstants() {
    }
}
