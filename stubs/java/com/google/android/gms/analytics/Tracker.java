// Stand-in for the Tracker of play-services-analytics (not served): keeps the hits it is sent, in order, in memory
// for the run, where the real one would upload them.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {
    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** A hit: its parameters by their measurement-protocol keys ("&t", "&ec", "&ea", "&el", "&cd"...). */
    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        hits.add(hit);
    }
}
